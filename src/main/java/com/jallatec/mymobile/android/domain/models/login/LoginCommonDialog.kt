package com.jallatec.mymobile.android.domain.models.login

/**
 * What the login screen's common dialog shows; the None type shows no dialog.
 */
data class LoginCommonDialog(
    val title: String? = null,
    val message: String? = null,
    val positiveActionMessage: String? = null,
    val negativeActionMessage: String? = null,
    val loginCommonDialogType: LoginCommonDialogType = LoginCommonDialogType.None
)
