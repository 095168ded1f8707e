/*
 * Converts an API error into a UI login error, sorting its errorType into session, login,
 * installation or unknown kinds and keeping the message and the error type's origin. Its branches
 * group the error types exactly as LoginApiErrorMapper does.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginErrorType
import javax.inject.Inject

@Deprecated("Use LoginUi instead")
class UiLoginErrorMapper @Inject constructor() : Mapper<ApiError, UiLoginError> {
  override fun map(from: ApiError): UiLoginError {
    val uiLoginErrorType = when (from.errorType) {
      ApiErrorType.SessionTokenExpiredError,
      ApiErrorType.SessionUserExpiredError,
      -> UiLoginErrorType.AppSession.ExpiredUserTokenSession
      ApiErrorType.SessionUnavailableError -> UiLoginErrorType.AppSession.InformationNoLongerAvailable
      ApiErrorType.NetworkUnreachable -> UiLoginErrorType.AppSession.AppSessionNetworkUnreachable
      ApiErrorType.AuthApiInvalidCredentialsError,
      ApiErrorType.WrongPasswordError,
      -> UiLoginErrorType.Login.WrongPassword
      ApiErrorType.AuthApiUserBlockedError,
      ApiErrorType.BlockedUserError,
      -> UiLoginErrorType.Login.UserBlocked
      ApiErrorType.AuthApiUnknownError,
      ApiErrorType.SrvUnknownError,
      -> UiLoginErrorType.Login.Unknown
      ApiErrorType.AuthApiDefaultError -> UiLoginErrorType.Login.Untracked
      ApiErrorType.InstallationUnknownError -> UiLoginErrorType.Installations.Unknown

      else -> UiLoginErrorType.Unknown
    }
    // orEmpty turns a null API message into an empty string. For example, a WrongPasswordError
    // with no message yields a UiLoginError whose message is empty rather than null. The origin is
    // read from the error type, not from the error itself.
    return UiLoginError(uiLoginErrorType, from.message.orEmpty(), from.errorType.origin)
  }
}
