/*
 * Defines a closed set of login dialog cases, so a Kotlin when over it must cover every case or
 * have an else branch. Nested sealed groups let callers match a whole family, such as any biometry
 * error, or one exact case. The data classes carry the values a dialog needs.
 */
package com.jallatec.mymobile.android.domain.models.login

import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateState

sealed class LoginCommonDialogType {
    data object None : LoginCommonDialogType()
    /**
     * Login.Unknown and Installations.Unknown share this simple name but are separate types, so a
     * branch on one never matches the others.
     */
    data object Unknown : LoginCommonDialogType()
    data object StartDemo : LoginCommonDialogType()
    data object MoreInformationAboutLite : LoginCommonDialogType()

    data class UpdateVersion(
        val updateState: VersionUpdateState,
        val updateVersion: String
    ) : LoginCommonDialogType()

    data class DeleteBiometryCredentials(val username: String) : LoginCommonDialogType()

    sealed class BiometryError : LoginCommonDialogType() {
        data object BiometryUnavailable : BiometryError()
        data object NoBiometrics : BiometryError()
        data object PermanentLockout : BiometryError()
        data class TemporaryLockout(val retryAfterSeconds: Int) : BiometryError()
        data object UserCanceled : BiometryError()
        /**
         * errorCode defaults to null, so OtherError() equals OtherError(null) and still represents
         * an error that has no code.
         */
        data class OtherError(val errorCode: Int? = null) : BiometryError()
        data object KeyInvalidated : BiometryError()
    }

    sealed class AppSession : LoginCommonDialogType() {
        data object ExpiredUserTokenSession : AppSession()
        data object AppSessionNetworkUnreachable : AppSession()
        data object InformationNoLongerAvailable : AppSession()
    }

    sealed class Login : LoginCommonDialogType() {
        data object Unknown : Login()
        data class Untracked(val errorMessage: String?) : Login()
        data object LoginNotAvailable : Login()
        data class WrongPassword(val errorMessage: String?) : Login()
        data object InvalidUserName : Login()
        data class UserBlocked(val errorMessage: String?) : Login()
    }

    sealed class Installations : LoginCommonDialogType() {
        data object Unknown : Installations()
        data object Empty : Installations()
    }
}
