/*
 * Sealed effect types let a collector handle every case in an exhaustive when.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm

/**
 * One-time side effects for the Lite Mode screen.
 */
sealed interface LiteModeUiEffect {
    /**
     * Both navigation flags default to false.
     */
    data class NavigateToLogin(
        val skipWebViewPreparation: Boolean = false,
        val triggerAutoLogin: Boolean = false
    ) : LiteModeUiEffect
    data object NavigateToFullMode : LiteModeUiEffect
    /**
     * With no type given, the message shows as INFO.
     */
    data class ShowMessage(
        val message: String,
        val type: SnackbarMessageType = SnackbarMessageType.INFO
    ) : LiteModeUiEffect
}
