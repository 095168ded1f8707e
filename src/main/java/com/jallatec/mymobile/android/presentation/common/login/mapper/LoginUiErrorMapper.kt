/*
 * Turns a UI-layer login error into a dialog type, matching on its type and copying its message
 * into the three dialogs that take one. When fed from UiLoginErrorMapper, it reaches the same
 * dialog that LoginApiErrorMapper gives for each ApiErrorType. A null API message, however,
 * arrives here as an empty string, because UiLoginErrorMapper applies orEmpty.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginErrorType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import javax.inject.Inject

class LoginUiErrorMapper @Inject constructor() : Mapper<UiLoginError, LoginCommonDialogType> {
  override fun map(from: UiLoginError): LoginCommonDialogType =
    when (from.type) {
      UiLoginErrorType.AppSession.ExpiredUserTokenSession -> LoginCommonDialogType.AppSession.ExpiredUserTokenSession
      UiLoginErrorType.AppSession.InformationNoLongerAvailable -> LoginCommonDialogType.AppSession.InformationNoLongerAvailable
      UiLoginErrorType.AppSession.AppSessionNetworkUnreachable -> LoginCommonDialogType.AppSession.AppSessionNetworkUnreachable
      // Only WrongPassword, UserBlocked and Untracked forward the message as errorMessage.
      UiLoginErrorType.Login.WrongPassword -> LoginCommonDialogType.Login.WrongPassword(errorMessage = from.message)
      UiLoginErrorType.Login.UserBlocked -> LoginCommonDialogType.Login.UserBlocked(errorMessage = from.message)
      UiLoginErrorType.Login.Unknown -> LoginCommonDialogType.Login.Unknown
      UiLoginErrorType.Login.Untracked -> LoginCommonDialogType.Login.Untracked(errorMessage = from.message)
      // UiLoginErrorType.Unknown has no branch of its own and lands in the else, which gives the
      // top-level LoginCommonDialogType.Unknown.
      UiLoginErrorType.Installations.Unknown -> LoginCommonDialogType.Installations.Unknown

      else -> LoginCommonDialogType.Unknown
    }
}
