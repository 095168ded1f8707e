/*
 * Serializes a list of Wi-Fi scan results into a payload whose wifiListService key holds an array
 * with one object per network, each carrying ssid, encryption, level and frequency.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.WifiScanDataModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONArray
import org.json.JSONObject

internal class WifiScanDataResponse(
    private val wifiScanList: List<WifiScanDataModel>,
) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
            return try {
                JSONObject().apply {
                    put(
                        "wifiListService",
                        JSONArray().apply {
                            // An empty list still produces the wifiListService key, holding an
                            // empty array.
                            wifiScanList.forEach { wifiScanData ->
                                JSONObject().apply {
                                    put("ssid", wifiScanData.ssid)
                                    put("encryption", wifiScanData.encryption)
                                    put("level", wifiScanData.level)
                                    put("frequency", wifiScanData.frequency)
                                    // JSONObject has no single-argument put, so this call resolves
                                    // to the enclosing JSONArray's put and appends the new network
                                    // object to the array.
                                    put(this)
                                }
                            }
                        },
                    )
                }
            } catch (exception: Exception) {
                JSONObject()
            }
        }
}
