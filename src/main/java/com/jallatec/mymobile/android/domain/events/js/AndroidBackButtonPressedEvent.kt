package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * The system back button was pressed.
 */
class AndroidBackButtonPressedEvent : OwaSubscriberType.Main()
