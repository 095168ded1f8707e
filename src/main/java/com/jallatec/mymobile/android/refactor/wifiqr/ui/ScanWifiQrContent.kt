/*
 * Builds the Wi-Fi QR scanning screen: a full-screen camera preview, then a bottom column with a
 * fading focus warning and a close button, then an error dialog, then overlay content drawn on
 * top, since later children of the Box paint over earlier ones. The caller owns all state and
 * passes it in as flags and an error model. Changes flow back out only through the callbacks. A
 * reset request or an error leads to the matching callback, and the caller is expected to clear
 * the flag or the error.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui

import androidx.camera.view.LifecycleCameraController
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.lambdas.DualPurposeFunction3

import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorUi
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog

/**
 * Full-width secondary button with the close-camera label; disabling it leaves the click callback
 * in place but blocks presses.
 */
@Composable
fun CloseButtonView(
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    SdTextButton(
        modifier = Modifier.fillMaxWidth(),
        type = ButtonType.SECONDARY,
        onClick = onClick,
        enabled = enabled,
        text = stringResource(id = R.string.XS_QR_CLOSE_CAMERA_BUTTON)
    )
}

@Composable
fun FocusWarningView(
    modifier: Modifier = Modifier,
    visible: Boolean = false
) {
    // The caller's modifier goes to Logo, not to AnimatedVisibility, so padding stays inside the
    // fade.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Logo(
            modifier = modifier
        )
    }
}

/**
 * Hosts the camera preview and forwards analysis errors from the view factory through onError.
 */
@Composable
fun QRCameraView(
    cameraController: LifecycleCameraController,
    resetScanner: Boolean = false,
    onQrScannerReset : () -> Unit,
    onError : (ScanWifiQrErrorTypeUi) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Clears the current analyzer and reports that the scanner was reset.
    if (resetScanner) {
        // This runs during composition, so it repeats on every recomposition while resetScanner
        // stays true; onQrScannerReset must turn the flag off.
        cameraController.clearImageAnalysisAnalyzer()
        onQrScannerReset()
    }
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The factory runs once per view instance and the update block is empty, so a different
        // cameraController passed in later does not reach the existing view.
        AndroidView(
            factory = { context -> CameraViewFactory(
                context,
                cameraController,
                lifecycleOwner,
                onError
            ).createCameraView() },
            modifier = Modifier
                .fillMaxSize(),
            update = {
            },
            onReset = {
                cameraController.clearImageAnalysisAnalyzer()
            },
            onRelease = {
                cameraController.unbind()
            }
        )
    }
}

@Composable
fun ScanWifiQrContent(
    cameraController: LifecycleCameraController,
    showFocusWarning: Boolean,
    showContent: Boolean,
    errorState : ScanWifiQrErrorUi,
    resetScanner : Boolean,
    onTryAgain : () -> Unit,
    onQrScannerReset : () -> Unit,
    onError : (ScanWifiQrErrorTypeUi) -> Unit,
    onErrorShown : () -> Unit,
    onCloseView: () -> Unit,
) {

    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {

        QRCameraView(
            cameraController = cameraController,
            resetScanner = resetScanner,
            onQrScannerReset = onQrScannerReset,
            onError = onError,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            FocusWarningView(
                modifier = Modifier.padding(24.dp),
                visible = showFocusWarning,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // While any error is shown the button is disabled, so closing goes through the dialog
            // and onErrorShown is always called first.
            CloseButtonView(
                onClick = onCloseView,
                enabled = errorState.errorType == ScanWifiQrErrorTypeUi.None
            )
        }

        // The dialog shows for every error type except None. Each exit calls onErrorShown before
        // retrying or closing. The back press closes the screen, while taps outside are ignored. A
        // null message falls back to the default error text.
        SdDialog(
            isVisible = errorState.errorType != ScanWifiQrErrorTypeUi.None,
            onDismiss = {
                onErrorShown()
                onCloseView()
            },
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            title = errorState.title,
            message = errorState.message ?: stringResource(id = R.string.XS_COMMON_DEFAULT_ERROR),
            primaryButtonText = errorState.positiveButton,
            secondaryButtonText = errorState.negativeButton,
            primaryAction = {
                onErrorShown()
                onTryAgain()
            },
            secondaryAction = {
                onErrorShown()
                onCloseView()
            }
        )

        AnimatedVisibility(
            visible = showContent,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Called with this AnimatedVisibility scope, the current composer and 0, so whatever
            // it draws fades in and out with showContent above all other layers.
            DualPurposeFunction3(1)(this, currentComposer, 0)
        }
    }
}
