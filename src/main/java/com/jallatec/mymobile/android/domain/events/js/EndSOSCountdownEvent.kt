package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The SOS countdown finished.
 */
class EndSOSCountdownEvent : OwaSubscriberType.WalkWithMe()
