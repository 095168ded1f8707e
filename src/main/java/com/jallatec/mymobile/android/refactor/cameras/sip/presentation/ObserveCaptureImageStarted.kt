package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import androidx.lifecycle.viewModelScope
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

private val captureImageTimeoutJobs = WeakHashMap<SipFullScreenPlayerViewModel, Job>()

/**
 * Observe the event from the user to capture an image.
 */
internal suspend fun SipFullScreenPlayerViewModel.observeCaptureImageStarted() {
    // Capture image requested.
    addCaptureImageStatus(CaptureImageRequestStatus.Requested)

    // Ensure we have stored the camera info.
    val currentCameraInfo = cameraInfo
    // Requested is already recorded above, so each early return follows it with an error state.
    if (currentCameraInfo == null) {
        logError("captureImageStarted: cameraInfo is null")
        updateCaptureImageStateWithError()
        return
    }

    // Check if the stream allows for capturing images.
    if (!currentCameraInfo.allowTakeSnapshot) {
        logError("captureImageStarted: Camera does not allow taking snapshot")
        updateCaptureImageStateWithError()
        return
    }

    // Start the capture image timeout use case.
    logDebug("captureImageStarted: Starting capture image timer and observing progress")
    // The timer starts before the request effect is emitted, so the timeout covers the whole round
    // trip to the camera.
    useCases.captureImageTimeoutUseCase.startCaptureImageTimer()

    // Emit the take snapshot effect to the UI.
    _uiEffects.emit(
        SipFullScreenPlayerFragmentUiEffect.SendCaptureImageRequest(currentCameraInfo.serial),
    )

    // Start the capture image timeout observation.
    val captureImageTimeoutJob = Job(viewModelScope.coroutineContext[Job])
    captureImageTimeoutJobs.put(this, captureImageTimeoutJob)?.cancel()
    useCases.captureImageTimeoutUseCase.captureImageTimeoutFlow()
        .mapLatest { when (it) {
            // Only true records Timeout; other values are ignored, and mapLatest drops work for an
            // older value when a newer one arrives.
            true -> {
                logError("captureImageStarted: Capture image timed out")
                addCaptureImageStatus(CaptureImageRequestStatus.Timeout)
            }

            else -> Unit
        } }
        .stateIn(CoroutineScope(viewModelScope.coroutineContext + captureImageTimeoutJob))
    // stateIn without an initial value suspends until the flow's first emission, so this log waits
    // for it.
    logDebug("captureImageStarted: Finished setting up capture image observation")
}
