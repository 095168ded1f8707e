/*
 * Immutable screen state: a running flag, log lines and a maintenance-mode flag, all starting off
 * or empty.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

data class RealtimeTestUiState(
    val isSimulationRunning: Boolean = false,
    val simulationLog: List<String> = emptyList(),
    val currentMaintenanceModeEnabled: Boolean = false,
)
