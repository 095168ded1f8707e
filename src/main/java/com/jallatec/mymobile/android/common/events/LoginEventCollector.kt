/*
 * Acts as a flow collector of Boolean signals. Each emitted value goes to consumeIfLoggedIn, which
 * may hand the queue's pending events to OWAEventBus.
 */
package com.jallatec.mymobile.android.common.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LoginEventCollector(
    val eventQueue: OwaEventQueueWrapper,
    val queueName: String
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        consumeIfLoggedIn(value)
    }

    suspend fun consumeIfLoggedIn(value: Boolean) {
        if (eventQueue.isSubscribed() && value) {
            // first() suspends until isLoggedIn emits, then uses only that one value.
            val isLoggedIn = OWAEventBus.sessionManager.isLoggedIn.first()

            if (isLoggedIn) {
                OWAEventBus.consumeCurrentEventsAtRegister(eventQueue, queueName)
            }
        }
    }
}
