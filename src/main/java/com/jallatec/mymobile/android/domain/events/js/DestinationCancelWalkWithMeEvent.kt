package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The walk-with-me was cancelled on reaching the destination.
 */
class DestinationCancelWalkWithMeEvent : OwaSubscriberType.WalkWithMe()
