package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services

import org.json.JSONObject

/**
 * The session data of a real (not demo) login, with its refresh token and the deeplink to open.
 */
class SouthAuthenticatedTokenDataResponse(
    user: String,
    id: String,
    country: String,
    lang: String,
    callby: String,
    hash: String,
    hasReadLegalTerms: Boolean,
    needChangePassword: Boolean,
    needDeviceAuthorization: Boolean?,
    val refreshToken: String,
    keepSessionActive: Boolean,
    val deeplink: String = "",
) : SouthAuthenticatedDataResponse(
    user, id, country, lang, callby, hash, hasReadLegalTerms, needChangePassword,
    needDeviceAuthorization, keepSessionActive,
) {

    override fun getDataRepresentation(): JSONObject = super.getDataRepresentation()
        .put("refreshToken", refreshToken)
        .put("deeplink", deeplink)
}
