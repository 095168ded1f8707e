package com.jallatec.mymobile.android.domain.models.login

/**
 * What the login screen shows: the typed credentials, the device guid and which options are on.
 */
data class LoginUiState(
    val usernameText: String = "",
    val passwordText: String = "",
    val guid: String = "",
    val isBiometryLoginEnabled: Boolean = false,
    val isKeepMeLoggedInVisible: Boolean = false,
    val isKeepMeLoggedInEnabled: Boolean = false,
    val isLiteModeAvailable: Boolean = false,
    val isLiteModeEnabled: Boolean = false,
    val isCreateAccountButtonAvailable: Boolean = false,
    val isDemoModeButtonAvailable: Boolean = false,
    val isProblemsLoginButtonAvailable: Boolean = false,
    val hasNewBranding: Boolean = false,
    val selectedLanguage: String = "",
    val loginView: LoginUiView = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW
)
