/*
 * Snapshot feedback message, result, in-progress flag and whether the screen may take one.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

data class SnapshotUiState(
    val message: String = "",
    val responseState: SnapshotResponseState = SnapshotResponseState.NONE,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false
)
