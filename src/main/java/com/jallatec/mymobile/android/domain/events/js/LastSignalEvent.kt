package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The last tracking signal of a walk-with-me was sent.
 */
class LastSignalEvent : OwaSubscriberType.WalkWithMe()
