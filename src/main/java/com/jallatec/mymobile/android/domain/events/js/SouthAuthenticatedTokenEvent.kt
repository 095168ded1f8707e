package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * A login finished natively; the web side gets the session from these fields.
 */
data class SouthAuthenticatedTokenEvent(
    val user: String,
    val id: String,
    val country: String,
    val lang: String,
    val callby: String,
    val hash: String,
    val hasReadLegalTerms: Boolean,
    val changePassword: Boolean,
    val needDeviceAuthorization: Boolean?,
    val refreshToken: String,
    val keepSessionActive: Boolean,
    val deeplink: String,
) : OwaSubscriberType.Session()
