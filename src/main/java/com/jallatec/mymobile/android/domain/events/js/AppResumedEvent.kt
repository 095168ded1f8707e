package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Posted when the app comes back to the foreground.
 */
class AppResumedEvent : OwaSubscriberType.Session()
