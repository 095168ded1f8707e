/*
 * Holds lite mode loading flags; the combined flag ignores isLoadingInstallations and covers only
 * refreshing and status retry.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

data class LiteModeLoadingUiState(
    val isLoadingInstallations: Boolean = true,
    val isRefreshing: Boolean = false,
    val isRetryingStatus: Boolean = false,
) {
    val isAnyLoadingOperationInProgress: Boolean = isRefreshing || isRetryingStatus
}
