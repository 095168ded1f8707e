/*
 * Enumerates Wi-Fi encryption kinds, each pairing a numeric code with a label.
 */
package com.jallatec.mymobile.android.domain.models.scanwifiqr

sealed class ScanWifiEncryptionType(val type: Int, val name: String) {
    object Unknown : ScanWifiEncryptionType(0, "Unknown")
    /**
     * Open's label is "nopass", the token written after T: in the QR string.
     */
    object Open : ScanWifiEncryptionType(1, "nopass")
    object Wpa : ScanWifiEncryptionType(2, "WPA")
    object Wep : ScanWifiEncryptionType(3, "WEP")
}
