/*
 * Holds a scanned network's encryption code, SSID and password, and rebuilds them into Wi-Fi QR
 * text.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.model

import com.jallatec.mymobile.android.domain.models.scanwifiqr.escapeQrValue

data class ScanWifiQrUi(
    val encryptionType: Int = 0,
    val ssid: String = "",
    val password: String = "",
) {
    /**
     * Computed on each read. SSID and password go through escapeQrValue before insertion, while
     * the encryption code is written as is.
     */
    val qrString: String
        get() = "WIFI:T:$encryptionType;S:${escapeQrValue(ssid)};P:${escapeQrValue(password)};;"
}
