/*
 * Copies the ssid, encryption and password read from a scanned Wi-Fi QR code into the JSON payload
 * of the protocol response.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONObject

internal class ScanWifiQrDataResponse(
    private val scanWifiQrResponse: ScanWifiQrResponse,
) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
            return try {
                JSONObject().apply {
                    put("ssid", scanWifiQrResponse.ssid)
                    put("encryption", scanWifiQrResponse.encryption)
                    put("password", scanWifiQrResponse.password)
                }
            } catch (exception: Exception) {
                // Any exception while building, not only a JSONException, yields an empty object,
                // so a partly filled object is discarded rather than returned.
                JSONObject()
            }
        }
}
