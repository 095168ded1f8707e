/*
 * Runs the session token jobs on a private scope with a SupervisorJob on the IO dispatcher, so one
 * failing job does not cancel the others; nothing here cancels the scope. Each method wraps its
 * use case calls in run, which turns any thrown exception into an onError message. Saving keeps
 * the refresh token and the remember flag; removing drops the token and sets the flag to false.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session

import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionTemporalTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DeviceSessionCommandManagerImpl @Inject constructor(
    private val getKpiTokenUseCase: GetKpiTokenUseCase,
    private val getSessionTemporalTokenUseCase: GetSessionTemporalTokenUseCase,
    private val setRememberDeviceUseCase: SetRememberDeviceUseCase,
    private val setRefreshTokenUseCase: SetRefreshTokenUseCase,
    private val removeRefreshTokenUseCase: RemoveRefreshTokenUseCase,
) : DeviceSessionCommandManager {

    /**
     * Lives as long as this object; jobs launched here are not tied to the caller's lifetime.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun getSessionTokens(
        onSuccess: (kpiToken: String, sessionTemporalToken: String) -> Unit,
        onError: (String) -> Unit,
    ) = run(onError) {
        // Read in order; if the first read throws, the second is skipped and only onError runs.
        val kpiToken = getKpiTokenUseCase()
        val sessionTemporalToken = getSessionTemporalTokenUseCase()
        onSuccess(kpiToken, sessionTemporalToken)
    }

    override fun saveRefreshToken(
        refreshToken: String,
        rememberDevice: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) = run(onError) {
        // The token is stored before the flag; if setting the flag throws, the token stays stored
        // and onError reports the failure.
        setRefreshTokenUseCase(refreshToken)
        setRememberDeviceUseCase(rememberDevice)
        onSuccess()
    }

    override fun removeRefreshToken(onSuccess: () -> Unit, onError: (String) -> Unit) = run(onError) {
        removeRefreshTokenUseCase()
        // Removing the token also clears the remembered device.
        setRememberDeviceUseCase(false)
        onSuccess()
    }

    /**
     * runCatching catches any Throwable from block, including one thrown by onSuccess, which is
     * then reported through onError as its message or, failing that, its simple class name.
     */
    private fun run(onError: (String) -> Unit, block: suspend () -> Unit) {
        scope.launch {
            val failure = runCatching { block() }.exceptionOrNull() ?: return@launch
            onError(failure.message ?: failure.javaClass.simpleName)
        }
    }
}
