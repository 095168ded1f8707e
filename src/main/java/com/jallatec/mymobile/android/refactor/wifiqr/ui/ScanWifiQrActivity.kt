/*
 * Hosts the Wi-Fi QR scan screen and serves as both the presenter's View and its Router. Screen
 * callbacks are mapped to domain models and passed to the presenter. The presenter answers through
 * the View methods, each of which changes uiState by copy, and the Compose screen redraws from
 * that state. Two coroutine timers run from startAllTimers: after 10 seconds the presenter is
 * asked about the focus warning, and after 30 seconds it gets a Timeout error. A found network is
 * written as the activity result, and ScanWifiQrLifecycleObserver reads it once closeView finishes
 * the activity.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.cylevel.mobile.android.jallatec.databinding.AcScanWifiQrBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.presentation.full.scanwifiqr.ScanWifiQrContract
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrErrorTypeMapper
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrErrorTypeUiMapper
import com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper.ScanWifiQrMapper
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorUi
import com.jallatec.cysatro.owa.android.theme.SdTheme
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Scans a Wi-Fi QR code with the camera and returns the network under [EXTRA_WIFI_QR]. While
 * scanning, a focus warning shows after a while without a code, and the scan times out later.
 */
class ScanWifiQrActivity :
    BaseActivity<ScanWifiQrContract.View, ScanWifiQrContract.Router, ScanWifiQrContract.Presenter, AcScanWifiQrBinding>(),
    ScanWifiQrContract.View,
    ScanWifiQrContract.Router {

    @Inject
    lateinit var scanWifiQrMapper: ScanWifiQrMapper

    @Inject
    lateinit var scanWifiQrErrorTypeMapper: ScanWifiQrErrorTypeMapper

    @Inject
    lateinit var scanWifiQrErrorTypeUiMapper: ScanWifiQrErrorTypeUiMapper

    override val bindingInflater: (LayoutInflater) -> AcScanWifiQrBinding = AcScanWifiQrBinding::inflate

    private val uiState = MutableStateFlow(ScanWifiQrUiState())

    private var focusWarningTimer: Job? = null

    private var timeoutTimer: Job? = null

    /**
     * With a null component nothing is injected, and the mapper fields stay uninitialized until
     * their first use throws.
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.scanWifiQrComponentFactory()?.create()?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scanWifiQrComposeView.setContent {
            SdTheme {
                // Valid networks and errors from the screen are converted with the injected
                // mappers before they reach the presenter. The other callbacks go straight to the
                // presenter.
                ScanWifiQrScreen(
                    scanWifiQrUiState = uiState,
                    onValidQrFound = { presenter.onValidWifiQrFound(scanWifiQrMapper.map(it)) },
                    onShowError = { presenter.onShowError(scanWifiQrErrorTypeMapper.map(it)) },
                    onErrorShown = presenter::onErrorShown,
                    onQrScannerReset = presenter::onResetQrScanner,
                    onTryAgain = presenter::onTryAgain,
                    onCloseView = presenter::onCloseView,
                )
            }
        }
    }

    override fun clearResetQrScannerState() = uiState.update { it.copy(resetQrScanner = false) }

    override fun cleanErrorState() = uiState.update { it.copy(error = ScanWifiQrErrorUi()) }

    override fun enableVibration() {
        window.decorView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    override fun hideFocusWarning() = uiState.update { it.copy(showFocusWarning = false) }

    override fun hideLoading() = uiState.update { it.copy(isLoading = false) }

    /**
     * resetQrScanner is a one-shot flag. It is set here together with clearing the found state and
     * the error, and clearResetQrScannerState sets it back to false.
     */
    override fun resetQrScanner() =
        uiState.update { it.copy(isQRCodeFound = false, resetQrScanner = true, error = ScanWifiQrErrorUi()) }

    override fun resetFocusWarning() = showFocusWarning()

    /**
     * Stopping first matters because startAllTimers skips any timer that is still active. cancel
     * makes isActive false at once, so both timers start again from zero; for example, a restart
     * at 25 s moves the timeout to 55 s.
     */
    override fun restartAllTimers() {
        stopAllTimers()
        hideFocusWarning()
        startAllTimers()
    }

    /**
     * Only sets the result; the activity stays open until closeView. Finishing without this call
     * returns RESULT_CANCELED, which the observer turns into an empty response.
     */
    override fun sendWifiQrInformation(scanWifiQr: ScanWifiQr) {
        wifiQrFound()
        enableVibration()
        val response = ScanWifiQrResponse(scanWifiQr.scanWIfiEncryptionType.name, scanWifiQr.ssid, scanWifiQr.password)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_WIFI_QR, response))
    }

    /**
     * The timers stop first so that a timeout can't fire over an error that is already on screen.
     */
    override fun showError(scanWifiQrErrorType: ScanWifiQrErrorType) {
        stopAllTimers()
        uiState.update { it.copy(error = scanWifiQrErrorTypeUiMapper.map(scanWifiQrErrorType)) }
    }

    override fun showFocusWarning() = uiState.update { it.copy(showFocusWarning = true) }

    override fun showLoading() = uiState.update { it.copy(isLoading = true) }

    /**
     * Each timer starts only if none is active, so repeated calls don't stack timers. Both run in
     * lifecycleScope and end with the activity's lifecycle.
     */
    override fun startAllTimers() {
        if (focusWarningTimer?.isActive != true) {
            focusWarningTimer = lifecycleScope.launch {
                delay(FOCUS_WARNING_DELAY_MS)
                presenter.onShowFocusWarning()
            }
        }
        if (timeoutTimer?.isActive != true) {
            timeoutTimer = lifecycleScope.launch {
                delay(SCAN_TIMEOUT_MS)
                presenter.onShowError(ScanWifiQrErrorType.Timeout)
            }
        }
    }

    override fun stopAllTimers() {
        focusWarningTimer?.cancel()
        timeoutTimer?.cancel()
    }

    override fun wifiQrFound() = uiState.update { it.copy(isQRCodeFound = true) }

    override fun closeView() = finish()

    companion object {
        const val EXTRA_WIFI_QR = "extra_wifi_qr"
        private const val FOCUS_WARNING_DELAY_MS = 10_000L
        private const val SCAN_TIMEOUT_MS = 30_000L
    }
}
