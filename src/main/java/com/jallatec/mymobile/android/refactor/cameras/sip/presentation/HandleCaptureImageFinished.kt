package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * Handle the result of a request to take a snapshot from a SIP camera.
 * @param serial The serial of the camera that triggered this event.
 * @param status The status of the capture image request.
 * @param message The message of the capture image request.
 */
internal fun SipFullScreenPlayerViewModel.handleCaptureImageFinished(
    serial: String,
    status: String,
    message: String,
) {
    // Stop the capture image timeout use case.
    useCases.stopCaptureImageTimeoutUseCase()

    // Ensure we have stored the camera info and device label.
    val currentCameraInfo = cameraInfo
    // Locals let the null checks below smart-cast to non-null for the rest of the function.
    val currentDeviceLabel = currentDeviceLabel

    // The timeout is already stopped above, so an early return here leaves only the error state,
    // with no later Timeout status.
    if (currentCameraInfo == null || currentDeviceLabel == null) {
        logError("captureImageFinished: cameraInfo or deviceLabel is null")
        updateCaptureImageStateWithError()
        return
    }

    // Ensure the given serial matches the serial of the current stream.
    if (serial != currentCameraInfo.serial) {
        // A result for a different camera ends the request in error instead of being ignored.
        logError("captureImageFinished: Serial mismatch (expected=${currentDeviceLabel.label}, got=$serial)")
        updateCaptureImageStateWithError()
        return
    }

    // The status and message are mapped only after both checks pass.
    val captureImageRequestStatus = getSnapshotResponseState(status, message)

    addCaptureImageStatus(captureImageRequestStatus)
    logDebug("captureImageFinished: Updated captureImageState with $captureImageRequestStatus")
}
