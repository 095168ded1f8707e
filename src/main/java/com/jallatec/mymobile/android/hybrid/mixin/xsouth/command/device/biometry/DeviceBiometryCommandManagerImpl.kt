/*
 * Runs the biometry jobs of the device command on the application scope with the IO dispatcher,
 * each wrapped by the private run helper so a thrown exception reaches onError as a message.
 * requestBiometry picks a password and checks whether biometry can be offered; only when both hold
 * does it open the biometric prompt, whose cipher callback enables biometry with the username and
 * password. retrieveRefreshToken reads the session's refresh token. disableBiometry turns biometry
 * off before deleting the stored password.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry

import androidx.fragment.app.FragmentActivity
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetRetrieveRefreshTokenDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.RequestBiometryResponse
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceBiometryCommandManagerImpl @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val biometryManager: BiometryManager,
    private val sessionManager: SessionManager,
    val biometryPromptUtils: BiometryPromptUtils,
    private val sessionGroupUseCase: SessionGroupUseCase,
) : DeviceBiometryCommandManager {

    override fun requestBiometry(
        activity: FragmentActivity,
        password: String?,
        onSuccess: (BasicDataResponse) -> Unit,
        onError: (String) -> Unit,
    ) = run(onError) {
        // The typed password wins when it is non-empty; an empty one falls back to the stored
        // password, and a failed lookup counts as none. Example: password "" with stored "abc"
        // gives "abc"; both empty gives null.
        val activationPassword = password?.takeIf { it.isNotEmpty() }
            ?: sessionGroupUseCase.getUserPasswordUseCase().getOrNull()?.takeIf { it.isNotEmpty() }
        // Offered only when the device can authenticate and biometry is not yet enabled.
        val offered = biometryManager.canAuthenticate() && !biometryManager.isEnabled()
        // Answers at once, with no prompt, when there is nothing to enable or nothing to enable it
        // with. Example: can authenticate, not enabled, no password gives
        // RequestBiometryResponse(true, true).
        if (!offered || activationPassword == null) {
            onSuccess(RequestBiometryResponse(activationPassword == null, offered))
            return@run
        }
        // Missing login data gives an empty username rather than a failure.
        val username = sessionManager.getLoginResponseData()?.username.orEmpty()
        // The prompt shows on the activity's main thread; its result comes back here.
        biometryPromptUtils.enrolWithBiometrics(activity, { cipher ->
            run(onError) {
                // Runs inside a fresh run, so enabling moves onto the IO dispatcher and any
                // exception it throws still reaches onError; the prompt's own error callback calls
                // onError directly with the exception's simple class name.
                biometryManager.enable(cipher, BiometryCredentials(username, activationPassword))
                // The offer flag is read again after enable, so the reply reflects the state after
                // enabling rather than the earlier offered value.
                onSuccess(RequestBiometryResponse(false, biometryManager.canAuthenticate() && !biometryManager.isEnabled()))
            }
        }, { onError(it.javaClass.simpleName) })
    }

    /**
     * An empty token is treated the same as a missing one.
     */
    override fun retrieveRefreshToken(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit) =
        run(onError) {
            val refreshToken = sessionManager.getRefreshToken()
            if (refreshToken.isNullOrEmpty()) {
                onError(NO_REFRESH_TOKEN)
            } else {
                onSuccess(GetRetrieveRefreshTokenDataResponse(refreshToken))
            }
        }

    override fun disableBiometry(onSuccess: () -> Unit, onError: (String) -> Unit) = run(onError) {
        biometryManager.disable()
        // getOrThrow turns a failed delete into an exception that run reports, so onSuccess is
        // skipped even though biometry was already disabled on the line before.
        sessionGroupUseCase.deleteUserPasswordUseCase().getOrThrow()
        onSuccess()
    }

    /**
     * Launches on the application scope so the job is not tied to the caller's lifetime.
     * runCatching catches any Throwable from block, including one thrown by onSuccess itself,
     * which then also goes to onError.
     */
    private fun run(onError: (String) -> Unit, block: suspend () -> Unit) {
        applicationScope.launch(ioDispatcher) {
            val failure = runCatching { block() }.exceptionOrNull() ?: return@launch
            // A failure without a message is reported by its exception's simple class name.
            onError(failure.message ?: failure.javaClass.simpleName)
        }
    }

    companion object {
        /**
         * Error text sent when the session keeps no refresh token.
         */
        const val NO_REFRESH_TOKEN = "No refresh token"
    }
}
