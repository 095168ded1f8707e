/*
 * Lists the ways a biometric prompt can fail as a sealed hierarchy, so a `when` over it can cover
 * every case without an else branch.
 */
package com.jallatec.mymobile.android.domain.models.biometry

sealed class BiometryPromptError {
    object BiometryUnavailable : BiometryPromptError()
    object NoBiometrics : BiometryPromptError()
    object PermanentLockout : BiometryPromptError()
    /**
     * The retry delay defaults to 30 seconds when the creator gives none.
     */
    data class TemporaryLockout(val retryAfterSeconds: Int = 30) : BiometryPromptError()
    object UserCanceled : BiometryPromptError()
    /**
     * Keeps a raw numeric code, since this case has no fixed meaning of its own.
     */
    data class OtherError(val errorCode: Int) : BiometryPromptError()
    object KeyInvalidated : BiometryPromptError()
}
