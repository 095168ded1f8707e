package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The walk-with-me protocol ended.
 */
class EndProtocolEvent : OwaSubscriberType.WalkWithMe()
