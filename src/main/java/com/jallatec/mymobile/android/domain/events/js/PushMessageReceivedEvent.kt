package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * A push message arrived; its fields as a map.
 */
data class PushMessageReceivedEvent(val message: MutableMap<String, String>) : OwaSubscriberType.Push()
