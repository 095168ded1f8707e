/*
 * Exercises how OWAEventBus holds events for a login subscriber. Events posted while no such
 * subscriber is registered wait, two equal pending events collapse into one, and registering
 * delivers whatever is waiting.
 */
package com.jallatec.mymobile.android.common.events

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import de.halfbit.tinybus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OWAEventBusTest {

    private val received = mutableListOf<Any>()
    private val loginSubscriber = object {
        @Subscribe
        fun onEvent(event: AutoLoginEvent) {
            received += event
        }
    }

    @Test
    fun loginEventsWaitForTheLoginSubscriberAndDuplicatesAreDropped() {
        // These two AutoLoginEvent posts end up as a single delivery once the subscriber
        // registers.
        OWAEventBus.postEvent(AutoLoginEvent())
        OWAEventBus.postEvent(AutoLoginEvent())
        assertEquals(0, received.size)

        OWAEventBus.register(loginSubscriber, OwaSubscriberType.Login())
        assertEquals(1, received.size)

        // While registered, each event arrives; an event with no matching method is left alone.
        OWAEventBus.postEvent(AutoLoginEvent())
        OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        assertEquals(2, received.size)

        // After unregistering, a new event waits again. Re-registering delivers it at once, and
        // the unregister that follows does not take it back, so the count reaches 3.
        OWAEventBus.unregister(loginSubscriber, OwaSubscriberType.Login())
        OWAEventBus.postEvent(AutoLoginEvent())
        assertEquals(2, received.size)
        OWAEventBus.register(loginSubscriber, OwaSubscriberType.Login())
        OWAEventBus.unregister(loginSubscriber, OwaSubscriberType.Login())
        assertEquals(3, received.size)
    }
}
