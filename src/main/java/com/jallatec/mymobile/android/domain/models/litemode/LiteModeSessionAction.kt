package com.jallatec.mymobile.android.domain.models.litemode

/**
 * Session actions available in Lite Mode.
 */
sealed class LiteModeSessionAction {

    /**
     * Navigate to login with optional flags.
     * @param skipWebViewPreparation If true, skip WebView preparation
     * @param triggerAutoLogin If true, login screen should trigger auto-login flow
     */
    data class NavigateToLogin(
        val skipWebViewPreparation: Boolean = false,
        val triggerAutoLogin: Boolean = false
    ) : LiteModeSessionAction()

    /** Navigate to Full Mode. */
    data object NavigateToFullMode : LiteModeSessionAction()
}
