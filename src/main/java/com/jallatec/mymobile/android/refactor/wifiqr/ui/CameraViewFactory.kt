package com.jallatec.mymobile.android.refactor.wifiqr.ui

import android.content.Context
import android.view.View
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi

/**
 * Builds the camera preview for the scan screen, bound to the screen's lifecycle. A camera that
 * can't be bound is reported as an unknown error.
 */
class CameraViewFactory(
    private val context: Context,
    private val cameraController: LifecycleCameraController,
    private val lifecycleOwner: LifecycleOwner,
    private val onError: (ScanWifiQrErrorTypeUi) -> Unit,
) {
    fun createCameraView(): View = PreviewView(context).apply {
        try {
            cameraController.bindToLifecycle(lifecycleOwner)
            controller = cameraController
        } catch (e: Exception) {
            onError(ScanWifiQrErrorTypeUi.Unknown)
        }
    }
}
