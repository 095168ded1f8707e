/*
 * Holds one scan entry's SSID, capability string, signal level and frequency for the listener.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

data class WifiScanDataModel(
    val ssid: String,
    var encryption: String,
    val level: Int,
    val frequency: Int,
) {
    companion object {
        private val encryptionTypes = listOf("WEP", "WPA2", "WPA1")
    }
}
