/*
 * Closed set of four login UI effects; exhaustive when expressions must cover all of them, and
 * only ShowBasicLoginDialog carries data.
 */
package com.jallatec.mymobile.android.domain.models.login

sealed class LoginUiEffect {
    data object ShowTechnicalInfoDialog : LoginUiEffect()
    data class ShowBasicLoginDialog(val loginCommonDialogType: LoginCommonDialogType) :
        LoginUiEffect()

    data object UpdateEnvironmentEndpoints : LoginUiEffect()
    data object ShowBiometryAuthenticationModal : LoginUiEffect()
}
