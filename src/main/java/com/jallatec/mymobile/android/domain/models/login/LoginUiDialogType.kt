/*
 * Models a closed set of dialog cases, grouped into nested sealed families for installations,
 * login, app session and biometry. Parameterless cases are singleton objects; data classes carry
 * the message, name or number a case needs. A when over this type can be exhaustive without an
 * else branch.
 */
package com.jallatec.mymobile.android.domain.models.login

import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateState

sealed class LoginUiDialogType {
    data object None : LoginUiDialogType()
    data object StartDemo : LoginUiDialogType()
    data object MoreInformationAboutLite : LoginUiDialogType()
    data object Unknown : LoginUiDialogType()

    sealed class Installations : LoginUiDialogType() {
        /**
         * Shares its simple name with the top-level Unknown and Login.Unknown, so it must be
         * written as Installations.Unknown to select this case.
         */
        data object Unknown : Installations()
        data object Empty : Installations()
    }

    sealed class Login: LoginUiDialogType() {
        data object Unknown : Login()
        /**
         * The message may be null, so whatever renders this case must handle its absence.
         */
        data class WrongPassword(val errorMessage: String?) : Login()
        data object InvalidUserName : Login()
        data class UserBlocked(val errorMessage: String?) : Login()
        data class Untracked(val errorMessage: String?) : Login()
    }

    data class DeleteBiometryCredentials(val username: String) : LoginUiDialogType()

    sealed class AppSession : LoginUiDialogType() {
        data object AppSessionNetworkUnreachable : AppSession()
        data object InformationNoLongerAvailable : AppSession()
        data object ExpiredUserTokenSession : AppSession()
    }

    data class UpdateVersion(val updateState: VersionUpdateState, val updateVersion: String) : LoginUiDialogType()

    sealed class BiometryError : LoginUiDialogType() {
        data object NoBiometrics : BiometryError()
        data object KeyInvalidated : BiometryError()
        data object BiometryUnavailable : BiometryError()
        data object PermanentLockout : BiometryError()
        /**
         * No range check here, so zero or negative values pass through unchanged.
         */
        data class TemporaryLockout(val retryAfterSeconds: Int) : BiometryError()
        data object UserCanceled : BiometryError()
        /**
         * Defaults to null, so OtherError() equals OtherError(null).
         */
        data class OtherError(val errorCode: Int? = null) : BiometryError()
    }
}
