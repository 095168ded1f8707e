package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * This function starts the stream timeout observation.
 */
internal suspend fun SipFullScreenPlayerViewModel.startStreamTimeoutObservation() {
    // Suspension and exceptions from observeStreamTimeout pass straight to the caller.
    observeStreamTimeout()
}
