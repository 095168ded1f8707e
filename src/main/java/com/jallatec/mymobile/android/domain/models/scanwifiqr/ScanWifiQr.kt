package com.jallatec.mymobile.android.domain.models.scanwifiqr

data class ScanWifiQr(
    val scanWIfiEncryptionType: ScanWifiEncryptionType = ScanWifiEncryptionType.Unknown,
    val ssid: String = "",
    val password: String = ""
) {
    /**
     * Generates the QR String Standard for WIFI - joining the password encryption type, ssid and password
     *
     * Example:
     * "WIFI:T:nopass;S:MyWiFiNetwork;P:securepassword;;"
     *
     * @return A string containing the WIFI configuration.
     *
     */
    val qrString: String
        get() = buildString {
            // For example, Wpa with ssid "Home" and password "abc" gives
            // "WIFI:T:WPA;S:Home;P:abc;;".
            append("WIFI:")
            append("T:")
            append(qrEncryptionType)
            append(";")
            append("S:")
            append(escapeQrValue(ssid))
            append(";")
            append("P:")
            append(escapeQrValue(password))
            // The extra semicolon closes the whole record after the password's own separator.
            append(";;")
        }

    /**
     * Formats the WiFi encryption type as a string:
     *
     * @return The name representing the WiFi encryption type, or `"Unknown"` if
     * the encryption type is not recognized.
     */
    val encryptionFormatted: String
        get() = when (scanWIfiEncryptionType) {
            // Each branch returns that type's own name, so Unknown and any other value fall back
            // to "Unknown".
            ScanWifiEncryptionType.Open -> ScanWifiEncryptionType.Open.name
            ScanWifiEncryptionType.Wpa -> ScanWifiEncryptionType.Wpa.name
            ScanWifiEncryptionType.Wep -> ScanWifiEncryptionType.Wep.name
            else -> ScanWifiEncryptionType.Unknown.name
        }

    private val qrEncryptionType: String
        get() = when (scanWIfiEncryptionType) {
            ScanWifiEncryptionType.Open -> "nopass"
            ScanWifiEncryptionType.Wpa -> "WPA"
            ScanWifiEncryptionType.Wep -> "WEP"
            else -> encryptionFormatted
        }
}

/** Escapes the characters that the Wi-Fi QR format reserves: backslash, ";", ",", ":" and '"'. */
fun escapeQrValue(value: String): String =
    value.replace(Regex("""([\\;,:"])"""), """\\$1""")
