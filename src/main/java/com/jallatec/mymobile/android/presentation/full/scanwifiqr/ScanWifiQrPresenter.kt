/*
 * Maps scanner screen events onto view and router calls and keeps no state of its own. Lifecycle
 * hooks drive the timers: they start on resume and stop on pause. An error is shown first, and the
 * timers restart only once the view reports it as shown. A valid code is passed to the view, and
 * then the router closes the screen.
 */
package com.jallatec.mymobile.android.presentation.full.scanwifiqr

import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class ScanWifiQrPresenter @Inject constructor() :
    BasePresenter<ScanWifiQrContract.View, ScanWifiQrContract.Router>(),
    ScanWifiQrContract.Presenter {

    /**
     * Timers are stopped before the router is asked to close, so the stop request reaches the view
     * while it is still open.
     */
    override fun onCloseView() {
        viewAction { stopAllTimers() }
        routerAction { closeView() }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs after the base onCreate, clearing error state before onResume first starts the
        // timers.
        viewAction { cleanErrorState() }
    }

    override fun onErrorShown() {
        viewAction { restartAllTimers() }
    }

    override fun onPause() {
        super.onPause()

        viewAction { stopAllTimers() }
    }

    override fun onResetQrScanner() {
        viewAction { clearResetQrScannerState() }
    }

    override fun onResume() {
        super.onResume()

        viewAction { startAllTimers() }
    }

    override fun onShowError(scanWifiQrErrorType: ScanWifiQrErrorType) {
        viewAction { showError(scanWifiQrErrorType) }
    }

    override fun onShowFocusWarning() {
        viewAction { resetFocusWarning() }
    }

    override fun onTryAgain() {
        viewAction { resetQrScanner() }
    }

    /**
     * The code goes to the view before the router closes the screen, so the view receives it while
     * still present.
     */
    override fun onValidWifiQrFound(wifiQr: ScanWifiQr) {
        viewAction { sendWifiQrInformation(wifiQr) }
        routerAction { closeView() }
    }
}
