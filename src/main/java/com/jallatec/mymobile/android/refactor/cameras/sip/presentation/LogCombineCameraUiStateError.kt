/*
 * Logs only the throwable's message when combining camera data fails; nothing is rethrown.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

internal fun SipFullScreenPlayerViewModel.logCombineCameraUiStateError(
    e: Throwable
){
    logError("observeCameraUiState: Error combining camera data: ${e.message}")
}
