/*
 * Describes a login dialog's texts and type; the defaults give null texts and type None.
 */
package com.jallatec.mymobile.android.domain.models.login

data class LoginUiDialog(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonMessage: String? = null,
    val negativeButtonMessage: String? = null,
    val dialogType: LoginUiDialogType = LoginUiDialogType.None
)
