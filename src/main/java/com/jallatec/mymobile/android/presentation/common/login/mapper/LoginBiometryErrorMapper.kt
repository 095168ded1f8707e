/*
 * Translates each biometric prompt failure into the matching biometry dialog type, with one case
 * for each kind of failure.
 */
package com.jallatec.mymobile.android.presentation.common.login.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.biometry.BiometryPromptError
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType.BiometryError
import javax.inject.Inject

class LoginBiometryErrorMapper @Inject constructor() : Mapper<BiometryPromptError, LoginCommonDialogType> {
  /**
   * The when has no else branch, so it compiles only while every BiometryPromptError subtype is
   * listed, and adding a subtype forces a new case here. Only TemporaryLockout and OtherError
   * carry data across: the retry delay and the error code.
   */
  override fun map(from: BiometryPromptError): LoginCommonDialogType =
    when (from) {
      is BiometryPromptError.BiometryUnavailable -> BiometryError.BiometryUnavailable
      is BiometryPromptError.KeyInvalidated -> BiometryError.KeyInvalidated
      is BiometryPromptError.NoBiometrics -> BiometryError.NoBiometrics
      is BiometryPromptError.PermanentLockout -> BiometryError.PermanentLockout
      is BiometryPromptError.TemporaryLockout -> BiometryError.TemporaryLockout(from.retryAfterSeconds)
      is BiometryPromptError.UserCanceled -> BiometryError.UserCanceled
      is BiometryPromptError.OtherError -> BiometryError.OtherError(from.errorCode)
    }
}
