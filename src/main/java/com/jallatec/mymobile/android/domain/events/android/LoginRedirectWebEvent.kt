/*
 * Login-category event carrying webEventUrl, empty when omitted; inherits preventDuplicates =
 * true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class LoginRedirectWebEvent(
    val webEventUrl: String = ""
) : OwaSubscriberType.Login()
