/*
 * Holds the immutable state the SIP player screen renders. The view model replaces it by copying.
 * NO_MESSAGE marks that no loading or error message is pending.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState

internal const val NO_MESSAGE = ""

data class SipPlayerUiState(
    val isLoading: Boolean = true,
    val startStreamLoadingMessage: String = NO_MESSAGE,
    val errorMessage: String = NO_MESSAGE,
    val cameraStreamState: UICameraStreamState = UICameraStreamState.Idle,
    val showStreamExpirationWarning: Boolean = false,
    val snapshotUiState: SnapshotUiState = SnapshotUiState()
) {
    val isSnapshotEnabled: Boolean get() = snapshotUiState.isEnabled
}
