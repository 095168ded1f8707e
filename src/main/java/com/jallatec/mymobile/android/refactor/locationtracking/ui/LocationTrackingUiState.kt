package com.jallatec.mymobile.android.refactor.locationtracking.ui

/**
 * What the location tracking feature can show: unknown until computed, missing permissions, ready
 * to be switched on, or on.
 */
sealed class LocationTrackingUiState {
    data object Unknown : LocationTrackingUiState()
    data object RequiresPermissions : LocationTrackingUiState()
    data object ReadyToEnable : LocationTrackingUiState()
    data object Enabled : LocationTrackingUiState()
}
