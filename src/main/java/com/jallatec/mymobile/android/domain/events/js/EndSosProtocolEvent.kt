package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The SOS protocol ended.
 */
class EndSosProtocolEvent : OwaSubscriberType.WalkWithMe()
