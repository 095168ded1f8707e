package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Cancels the walk-with-me tracking.
 */
class CancelTrackingEvent : OwaSubscriberType.WalkWithMe()
