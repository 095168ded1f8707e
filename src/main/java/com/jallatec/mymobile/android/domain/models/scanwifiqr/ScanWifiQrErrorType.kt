/*
 * Closed set of singleton error kinds for Wi-Fi QR scanning, so a when over them can be
 * exhaustive.
 */
package com.jallatec.mymobile.android.domain.models.scanwifiqr

sealed class ScanWifiQrErrorType {
    object None : ScanWifiQrErrorType()
    object InvalidFormat : ScanWifiQrErrorType()
    object Unknown : ScanWifiQrErrorType()
    object Timeout : ScanWifiQrErrorType()
}
