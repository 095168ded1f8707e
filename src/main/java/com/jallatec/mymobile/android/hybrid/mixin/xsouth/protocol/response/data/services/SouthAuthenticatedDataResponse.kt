package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse
import org.json.JSONObject

/**
 * The session data the web app receives when a login is authenticated, each field under its own
 * name. A null needDeviceAuthorization leaves its key out.
 */
open class SouthAuthenticatedDataResponse(
    val user: String,
    val id: String,
    val country: String,
    val lang: String,
    val callby: String,
    val hash: String,
    val hasReadLegalTerms: Boolean,
    val needChangePassword: Boolean,
    val needDeviceAuthorization: Boolean?,
    val keepSessionActive: Boolean,
) : DataResponse {

    override fun getDataRepresentation(): JSONObject = JSONObject()
        .put("user", user)
        .put("id", id)
        .put("country", country)
        .put("lang", lang)
        .put("callby", callby)
        .put("hash", hash)
        .put("hasReadLegalTerms", hasReadLegalTerms)
        .put("needChangePassword", needChangePassword)
        .put("needDeviceAuthorization", needDeviceAuthorization)
        .put("keepSessionActive", keepSessionActive)
}
