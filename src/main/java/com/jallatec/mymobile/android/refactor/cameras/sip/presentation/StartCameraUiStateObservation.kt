package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * This function starts the camera UI state observation.
 */
internal suspend fun SipFullScreenPlayerViewModel.startCameraUiStateObservation() {
    // Suspension and exceptions from observeCameraUiState pass straight to the caller.
    observeCameraUiState()
}
