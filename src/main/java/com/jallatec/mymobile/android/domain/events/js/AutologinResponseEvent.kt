package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData

/**
 * The session an automatic login produced.
 */
data class AutologinResponseEvent(val response: LoginResponseData) : OwaSubscriberType.Session()
