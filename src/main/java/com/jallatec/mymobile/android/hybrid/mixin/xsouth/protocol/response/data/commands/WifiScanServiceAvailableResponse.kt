/*
 * Reports whether Wi-Fi scanning is available as a JSON payload with one wifiScanServiceAvailable
 * key.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONObject

internal class WifiScanServiceAvailableResponse(private val available: Boolean) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
            return try {
                JSONObject().apply {
                    put("wifiScanServiceAvailable", available)
                }
            } catch (exception: Exception) {
                // Any exception during building yields an empty object instead of failing the
                // response.
                JSONObject()
            }
        }
}
