package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Stops the ongoing walk-with-me notification.
 */
class StopNotificationWalkingWithMeEvent : OwaSubscriberType.WalkWithMe()
