package com.jallatec.mymobile.android.common.events

import kotlinx.coroutines.Job

/**
 * The events of one subscriber group that wait for a subscriber (or, for a group that requires
 * the user session, for a login), in the order they were posted.
 */
class OwaEventQueueWrapper {
    internal val pending = ArrayDeque<Any>()
    internal var subscribed = false
    internal var loginWatch: Job? = null

    fun isSubscribed(): Boolean = subscribed
}
