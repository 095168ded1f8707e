/*
 * Closed set of scan error states used by the UI layer, including a no-error state.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.model

sealed class ScanWifiQrErrorTypeUi {
    object Unknown : ScanWifiQrErrorTypeUi()
    object None : ScanWifiQrErrorTypeUi()
    object InvalidFormat : ScanWifiQrErrorTypeUi()
    object Timeout : ScanWifiQrErrorTypeUi()
}
