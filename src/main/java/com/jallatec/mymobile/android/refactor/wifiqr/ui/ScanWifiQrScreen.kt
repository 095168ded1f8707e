/*
 * Runs live camera QR scanning from a shared state flow of screen state. The camera controller
 * follows the screen's lifecycle, and ML Kit is limited to QR codes. Four display values are
 * derived from the flow and passed to ScanWifiQrContent. A long-running collector pauses image
 * analysis whenever a code has been found, loading is in progress or an error is set, and
 * otherwise installs a new analyzer.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui

import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

@Composable
fun ScanWifiQrScreen(
    scanWifiQrUiState: MutableStateFlow<ScanWifiQrUiState>,
    onValidQrFound: (ScanWifiQrUi) -> Unit,
    onShowError: (ScanWifiQrErrorTypeUi) -> Unit,
    onErrorShown: () -> Unit,
    onQrScannerReset: () -> Unit,
    onTryAgain: () -> Unit,
    onCloseView: () -> Unit
) {
    val context = LocalContext.current

    // The controller is remembered, so recompositions keep the same camera session, and it starts
    // and stops with the current lifecycle owner.
    val cameraController = remember { LifecycleCameraController(context) }
    cameraController.bindToLifecycle(LocalLifecycleOwner.current)

    val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()    // set QR code
    // This client is both the detector list for MlKitAnalyzer and an argument to QrCodeAnalyzer.
    val barcodeScanner = BarcodeScanning.getClient(options)
    var uiState by remember { mutableStateOf(scanWifiQrUiState.value) }

    // Until the first value is collected, the screen treats itself as loading.
    val isLoading by scanWifiQrUiState.map { it.isLoading }
        .collectAsStateWithLifecycle(initialValue = true)

    val error by scanWifiQrUiState.map { it.error }
        .collectAsStateWithLifecycle(initialValue = ScanWifiQrErrorUi())

    // The focus warning is hidden whenever any error is set. For example, showFocusWarning true
    // with errorType None gives true, but with any other error type it gives false.
    val showFocusWarning by scanWifiQrUiState.map { it.showFocusWarning && it.error.errorType == ScanWifiQrErrorTypeUi.None }
        .collectAsStateWithLifecycle(initialValue = false)
    val resetQrScanner by scanWifiQrUiState.map { it.resetQrScanner }
        .collectAsStateWithLifecycle(initialValue = false)

    // Keyed on Unit, so it starts once while the composable stays in composition. collectLatest
    // abandons work for an older state once a newer one arrives.
    LaunchedEffect(key1 = Unit) {
        scanWifiQrUiState.collectLatest { newState ->
            uiState = newState
            // Any one of the three conditions clears the analyzer. Only found=false, loading=false
            // and error None rebuilds it, so scanning restarts after a reset or retry.
            if (newState.isQRCodeFound || newState.isLoading || newState.error.errorType != ScanWifiQrErrorTypeUi.None) {
                // CLEAR analyzer to pause scanning
                cameraController.clearImageAnalysisAnalyzer()
            } else {
                // SET analyzer to RESUME/START scanning
                cameraController.setImageAnalysisAnalyzer(
                    ContextCompat.getMainExecutor(context),
                    MlKitAnalyzer(
                        listOf(barcodeScanner),
                        CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                        ContextCompat.getMainExecutor(context),
                        QrCodeAnalyzer(
                            barcodeScanner,
                            onShowError,
                            onValidQrFound
                        ))
                )
            }
        }
    }

    ScanWifiQrContent(
        cameraController = cameraController,
        showFocusWarning = showFocusWarning,
        showContent = isLoading,
        errorState = error,
        resetScanner = resetQrScanner,
        onTryAgain = onTryAgain,
        onQrScannerReset = onQrScannerReset,
        onError = { onShowError(it) },
        onErrorShown = onErrorShown,
        onCloseView = onCloseView
    )
}
