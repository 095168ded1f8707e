/*
 * Wraps a refresh token in the JSON data payload of a protocol response, returning an object with
 * one refreshToken key.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONException
import org.json.JSONObject

internal class GetRetrieveRefreshTokenDataResponse(private val refreshToken: String) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
            return try {
                JSONObject().apply {
                    put("refreshToken", refreshToken)
                }
            } catch (exception: JSONException) {
                // If building the object throws a JSONException, an empty object is returned
                // instead of propagating the error.
                JSONObject()
            }
        }
}
