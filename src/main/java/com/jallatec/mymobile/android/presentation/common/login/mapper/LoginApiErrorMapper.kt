/*
 * Turns an API error into the dialog the login screen should show, choosing by errorType and
 * copying the message into some dialogs. Error types not listed fall back to the top-level Unknown
 * dialog.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType.AppSession
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType.Installations
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType.Login
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType.Unknown
import javax.inject.Inject

class LoginApiErrorMapper @Inject constructor() : Mapper<ApiError, LoginCommonDialogType> {
  /**
   * Several error types share one dialog; only WrongPassword, UserBlocked and Untracked pass the
   * error message on as errorMessage.
   */
  override fun map(from: ApiError): LoginCommonDialogType = when (from.errorType) {
    // Token expiry and user expiry are both shown as the same expired-session dialog.
    ApiErrorType.SessionTokenExpiredError,
    ApiErrorType.SessionUserExpiredError,
    -> AppSession.ExpiredUserTokenSession
    ApiErrorType.SessionUnavailableError -> AppSession.InformationNoLongerAvailable
    ApiErrorType.NetworkUnreachable -> AppSession.AppSessionNetworkUnreachable
    ApiErrorType.AuthApiInvalidCredentialsError,
    ApiErrorType.WrongPasswordError,
    -> Login.WrongPassword(errorMessage = from.message)
    ApiErrorType.AuthApiUserBlockedError,
    ApiErrorType.BlockedUserError,
    -> Login.UserBlocked(errorMessage = from.message)
    // These go to Login.Unknown, which is a different dialog from the bare Unknown used as the
    // fallback below.
    ApiErrorType.AuthApiUnknownError,
    ApiErrorType.SrvUnknownError,
    -> Login.Unknown
    ApiErrorType.AuthApiDefaultError -> Login.Untracked(errorMessage = from.message)
    // The bare Unknown in the else branch resolves to the imported LoginCommonDialogType.Unknown,
    // not to Login.Unknown or Installations.Unknown, and it carries no message.
    ApiErrorType.InstallationUnknownError -> Installations.Unknown

    else -> Unknown
  }
}
