package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Posted when the installation capabilities differ from the previous snapshot.
 */
class CapabilitiesChangeEvent : OwaSubscriberType.Session()
