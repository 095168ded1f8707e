/*
 * Declares how the Wi-Fi QR scanner screen splits its work. The presenter takes scanner and user
 * events. The view performs every visible change: timers, loading, vibration, focus warnings,
 * errors and handing back a decoded ScanWifiQr.
 */
package com.jallatec.mymobile.android.presentation.full.scanwifiqr

import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface ScanWifiQrContract {
    interface View : BaseContract.View {
        fun clearResetQrScannerState()
        fun cleanErrorState()
        fun enableVibration()
        fun hideFocusWarning()
        fun hideLoading()
        fun resetQrScanner()
        fun resetFocusWarning()
        fun restartAllTimers()
        fun sendWifiQrInformation(scanWifiQr: ScanWifiQr)
        fun showError(scanWifiQrErrorType: ScanWifiQrErrorType)
        fun showFocusWarning()
        fun showLoading()
        fun startAllTimers()
        fun stopAllTimers()
        fun wifiQrFound()
    }
    /**
     * The router has a single exit, closeView, used both when the user closes and after a valid
     * code.
     */
    interface Router : BaseContract.Router {
        fun closeView()
    }
    /**
     * Each method here is an incoming event; the presenter answers it by calling view or router
     * methods.
     */
    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onCloseView()
        fun onErrorShown()
        fun onResetQrScanner()
        fun onShowError(scanWifiQrErrorType: ScanWifiQrErrorType)
        fun onShowFocusWarning()
        fun onTryAgain()
        fun onValidWifiQrFound(wifiQr: ScanWifiQr)
    }
}
