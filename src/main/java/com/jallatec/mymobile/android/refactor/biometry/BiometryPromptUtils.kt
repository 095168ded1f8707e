/*
 * Runs the system biometric prompt for both directions of the stored-password flow. Each entry
 * point first asks BiometryManager for a cipher inside the host's lifecycle scope. If it cannot
 * get one, it reports through onError and shows nothing; otherwise it shows a prompt bound to that
 * cipher. Both prompts share one callback builder, and errorOf turns the prompt's integer error
 * codes into BiometryPromptError values.
 */
package com.jallatec.mymobile.android.refactor.biometry

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jallatec.mymobile.android.domain.models.biometry.BiometryPromptError
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.xstranslation.R
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the system biometric prompt over the stored-password key, so a recognised user gets the
 * cipher that decrypts the stored password, or, to turn biometry on, the cipher that encrypts it.
 */
class BiometryPromptUtils @Inject constructor(
    private val biometryManager: BiometryManager,
) {

    fun authenticateWithBiometrics(
        fragment: Fragment,
        onSuccess: (Cipher?) -> Unit,
        onError: (BiometryPromptError) -> Unit,
    ) {
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            val cipher = try {
                biometryManager.getCipherForDecryption()
            } catch (e: KeyPermanentlyInvalidatedException) {
                onError(BiometryPromptError.KeyInvalidated)
                return@launch
            } catch (e: Exception) {
                onError(BiometryPromptError.BiometryUnavailable)
                return@launch
            }
            // The success value is the cipher from the result's crypto object, which the result
            // may lack, hence the nullable Cipher handed to onSuccess.
            val prompt = BiometricPrompt(
                fragment,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                callback({ onSuccess(it.cryptoObject?.cipher) }, onError),
            )
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.XS_BIOMETRICS_LOGIN_PROMPT_TITLE))
                .setDescription(fragment.getString(R.string.XS_BIOMETRICS_LOGIN_PROMPT_DESCRIPTION))
                .setNegativeButtonText(fragment.getString(R.string.XS_CANCEL))
                .build()
            // Passing the cipher as a CryptoObject ties it to this authentication, so a successful
            // result hands it back in its crypto object.
            prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * The prompt that turns biometry on: a recognised user unlocks the cipher that encrypts the
     * password to store (the cipher handed to the prompt is the one it unlocks).
     */
    fun enrolWithBiometrics(
        activity: FragmentActivity,
        onSuccess: (Cipher) -> Unit,
        onError: (BiometryPromptError) -> Unit,
    ) {
        // Same flow as authenticateWithBiometrics, but any failure to get the encryption cipher,
        // an invalidated key included, is reported as BiometryUnavailable.
        activity.lifecycleScope.launch {
            val cipher = try {
                biometryManager.getCipherForEncryption()
            } catch (e: Exception) {
                onError(BiometryPromptError.BiometryUnavailable)
                return@launch
            }
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.XS_BIOMETRICS_ACTIVATE_PROMPT_TITLE))
                .setDescription(activity.getString(R.string.XS_BIOMETRICS_ACTIVATE_PROMPT))
                .setNegativeButtonText(activity.getString(R.string.XS_CANCEL))
                .build()
            // onSuccess gets the cipher captured above rather than one read from the result, so it
            // is never null here.
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback({ onSuccess(cipher) }, onError))
                .authenticate(info, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Only success and error are overridden. A single unrecognised attempt goes to
     * onAuthenticationFailed, whose default does nothing, so neither callback fires and the prompt
     * stays open.
     */
    private fun callback(
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (BiometryPromptError) -> Unit,
    ) = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess(result)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // errString is dropped; only the code decides the reported error.
            onError(errorOf(errorCode))
        }
    }

    /**
     * For example, ERROR_NEGATIVE_BUTTON, from the cancel button set on both prompts, maps to
     * UserCanceled, while an unlisted code such as ERROR_TIMEOUT becomes OtherError carrying that
     * code; each lockout code builds a new TemporaryLockout.
     */
    private fun errorOf(errorCode: Int): BiometryPromptError = when (errorCode) {
        BiometricPrompt.ERROR_LOCKOUT -> BiometryPromptError.TemporaryLockout()
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> BiometryPromptError.PermanentLockout
        BiometricPrompt.ERROR_NO_BIOMETRICS -> BiometryPromptError.NoBiometrics
        BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_HW_NOT_PRESENT -> BiometryPromptError.BiometryUnavailable
        BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_CANCELED ->
            BiometryPromptError.UserCanceled
        else -> BiometryPromptError.OtherError(errorCode)
    }
}
