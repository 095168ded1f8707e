package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Starts an SOS during a walk-with-me, with the guardian token.
 */
data class StartSosWalkWithMe(val guardianToken: String) : OwaSubscriberType.WalkWithMe()
