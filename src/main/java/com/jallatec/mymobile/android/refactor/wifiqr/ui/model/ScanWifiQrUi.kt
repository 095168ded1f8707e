package com.jallatec.mymobile.android.refactor.wifiqr.ui.model

data class ScanWifiQrUi(
    val encryptionType: Int = 0,
    val ssid: String = "",
    val password: String = "",
) {
    /**
     * For example, 2, "Home" and "pw" give "WIFI:T:2;S:Home;P:pw;;".
     */
    val qrString: String
        get() = "WIFI:T:$encryptionType;S:${escape(ssid)};P:${escape(password)};;"

    private fun escape(value: String): String = value
        .replace("\\", "\\\\")
        .replace(";", "\\;")
        .replace(",", "\\,")
        .replace(":", "\\:")
        .replace("\"", "\\\"")
}
