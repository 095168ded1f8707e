/*
 * Login-category event with tryAutologin and tryBiometry flags, both false when omitted; inherits
 * preventDuplicates = true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class ReadyToShowLoginUiEvent(val tryAutologin: Boolean = false, val tryBiometry: Boolean = false) :
    OwaSubscriberType.Login()
