package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The extra time of a walk-with-me ran out.
 */
class EndExtendTimeEvent : OwaSubscriberType.WalkWithMe()
