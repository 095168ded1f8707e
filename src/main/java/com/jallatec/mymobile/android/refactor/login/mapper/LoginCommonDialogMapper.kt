/*
 * Converts a login dialog type from the domain into the texts the login screen shows. map() first
 * translates the type into its UI counterpart, carrying along any payload such as the update state
 * and version, the username, the retry delay, the error code or the server message. It then asks
 * LoginDialogUiMapper for the texts for that UI type and copies them into a LoginCommonDialog,
 * together with the original domain type.
 */
package com.jallatec.mymobile.android.refactor.login.mapper

import android.content.Context
import com.jallatec.mymobile.android.common.utils.mapper.ContextAwareMapper
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialog
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginUiDialogType
import javax.inject.Inject

/**
 * The login screen's dialog texts for a [LoginCommonDialogType]: the texts come from
 * [LoginDialogUiMapper] through the matching [LoginUiDialogType], and the dialog keeps the
 * common type so the screen answers its buttons with it.
 */
class LoginCommonDialogMapper @Inject internal constructor(
    private val loginDialogUiMapper: LoginDialogUiMapper,
) : ContextAwareMapper<LoginCommonDialogType, LoginCommonDialog> {

    /**
     * context may be null and is passed on unchanged; how a missing context is handled is left to
     * LoginDialogUiMapper.
     */
    override fun map(context: Context?, from: LoginCommonDialogType): LoginCommonDialog {
        val dialog = loginDialogUiMapper.map(context, from.toUiDialogType())
        // The original domain type is stored instead of the UI type, so Login.Unknown and
        // Login.LoginNotAvailable stay distinct even though both get the same texts.
        return LoginCommonDialog(
            title = dialog.title,
            message = dialog.message,
            positiveActionMessage = dialog.positiveButtonMessage,
            negativeActionMessage = dialog.negativeButtonMessage,
            loginCommonDialogType = from,
        )
    }

    /**
     * This when has no else branch, so it must list every case; a new LoginCommonDialogType will
     * not compile until it gets a branch here.
     */
    private fun LoginCommonDialogType.toUiDialogType(): LoginUiDialogType = when (this) {
        LoginCommonDialogType.None -> LoginUiDialogType.None
        LoginCommonDialogType.Unknown -> LoginUiDialogType.Unknown
        LoginCommonDialogType.StartDemo -> LoginUiDialogType.StartDemo
        LoginCommonDialogType.MoreInformationAboutLite -> LoginUiDialogType.MoreInformationAboutLite
        is LoginCommonDialogType.UpdateVersion -> LoginUiDialogType.UpdateVersion(updateState, updateVersion)
        is LoginCommonDialogType.DeleteBiometryCredentials -> LoginUiDialogType.DeleteBiometryCredentials(username)
        LoginCommonDialogType.BiometryError.BiometryUnavailable -> LoginUiDialogType.BiometryError.BiometryUnavailable
        LoginCommonDialogType.BiometryError.NoBiometrics -> LoginUiDialogType.BiometryError.NoBiometrics
        LoginCommonDialogType.BiometryError.PermanentLockout -> LoginUiDialogType.BiometryError.PermanentLockout
        is LoginCommonDialogType.BiometryError.TemporaryLockout -> LoginUiDialogType.BiometryError.TemporaryLockout(retryAfterSeconds)
        LoginCommonDialogType.BiometryError.UserCanceled -> LoginUiDialogType.BiometryError.UserCanceled
        is LoginCommonDialogType.BiometryError.OtherError -> LoginUiDialogType.BiometryError.OtherError(errorCode)
        LoginCommonDialogType.BiometryError.KeyInvalidated -> LoginUiDialogType.BiometryError.KeyInvalidated
        LoginCommonDialogType.AppSession.ExpiredUserTokenSession -> LoginUiDialogType.AppSession.ExpiredUserTokenSession
        LoginCommonDialogType.AppSession.AppSessionNetworkUnreachable -> LoginUiDialogType.AppSession.AppSessionNetworkUnreachable
        LoginCommonDialogType.AppSession.InformationNoLongerAvailable -> LoginUiDialogType.AppSession.InformationNoLongerAvailable
        // Both cases map to the UI Login.Unknown, so their dialogs show the same texts.
        LoginCommonDialogType.Login.Unknown,
        LoginCommonDialogType.Login.LoginNotAvailable -> LoginUiDialogType.Login.Unknown
        is LoginCommonDialogType.Login.Untracked -> LoginUiDialogType.Login.Untracked(errorMessage)
        is LoginCommonDialogType.Login.WrongPassword -> LoginUiDialogType.Login.WrongPassword(errorMessage)
        LoginCommonDialogType.Login.InvalidUserName -> LoginUiDialogType.Login.InvalidUserName
        is LoginCommonDialogType.Login.UserBlocked -> LoginUiDialogType.Login.UserBlocked(errorMessage)
        LoginCommonDialogType.Installations.Unknown -> LoginUiDialogType.Installations.Unknown
        LoginCommonDialogType.Installations.Empty -> LoginUiDialogType.Installations.Empty
    }
}
