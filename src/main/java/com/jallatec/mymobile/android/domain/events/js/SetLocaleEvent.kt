package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Asks the web side to apply the stored locale.
 */
class SetLocaleEvent : OwaSubscriberType.Session()
