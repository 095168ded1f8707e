package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The push service handed a new device token.
 */
data class PushTokenUpdatedEvent(val token: String) : OwaSubscriberType.Push()
