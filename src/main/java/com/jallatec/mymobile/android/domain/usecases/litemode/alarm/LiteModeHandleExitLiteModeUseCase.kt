/*
 * Chooses where the app goes when it leaves lite mode and returns that choice as a
 * LiteModeSessionAction for the caller to act on. The whole decision runs on the IO dispatcher. If
 * forced lite mode is on, credentials are deleted and login is returned. Otherwise a valid session
 * leads to full mode. An invalid session leads to a refresh login when the device is remembered,
 * and to deletion of the credentials and login when it is not. Every path reads or changes state
 * held in SessionManager, so the order of the checks decides which state counts.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSessionAction
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private const val TAG = "LiteModeHandleExitLiteModeUseCase"

/**
 * The application scope runs the refresh-login work, so that work is not a child of the coroutine
 * that calls invoke.
 */
class LiteModeHandleExitLiteModeUseCase @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val sessionManager: SessionManager,
    private val appConfigManager: AppConfigManager,
    private val appLoaderManager: AppLoaderManager,
    private val setTemporalFullModeUseCase: SetTemporalFullModeUseCase,
    private val vsLogProvider: VsLogProvider,
) {

    /**
     * Handles the transition from lite mode to full mode based on session state.
     *
     * This use case manages the flow of exiting lite mode by:
     * - Checking for forced lite mode restrictions
     * - Validating current session state
     * - Attempting refresh login when needed
     * - Navigating to the appropriate screen (full mode or login)
     *
     * @param skipWebViewPreparation Whether to skip web view preparation (defaults to false)
     * @return LiteModeSessionAction indicating the action to take
     */
    suspend operator fun invoke(
        skipWebViewPreparation: Boolean = false,
    ): LiteModeSessionAction = withContext(Dispatchers.IO) {
        vsLogProvider.d(TAG, "invoke() - handling exit lite mode, skipWebViewPreparation: $skipWebViewPreparation")
        return@withContext when {
            // The check is negated, so the session is only examined when forced lite mode reports
            // false; a true result skips all session checks.
            !appConfigManager.getForcedLiteEnabledOrElse() -> {
                vsLogProvider.d(TAG, "Forced lite mode disabled - validating session and handling transition")
                handleSessionValidationAndTransition(skipWebViewPreparation)
            }
            else -> {
                vsLogProvider.d(TAG, "Forced lite mode enabled - clearing credentials and navigating to login")
                // Credentials are cleared here without looking at the session, so even a valid
                // session is dropped while forced lite mode is on.
                sessionManager.onJsCmdDeleteCredentials()
                LiteModeSessionAction.NavigateToLogin(skipWebViewPreparation)
            }
        }
    }

    private suspend fun handleSessionValidationAndTransition(skipWebViewPreparation: Boolean): LiteModeSessionAction {
        return when {
            // Session validity is checked first, so rememberDevice only matters when there is no
            // valid session.
            sessionManager.hasCurrentValidSession() -> {
                vsLogProvider.d(TAG, "Valid session found - navigating to full mode")
                navigateToFullMode(skipWebViewPreparation)
            }
            else -> {
                vsLogProvider.d(TAG, "Invalid session - handling invalid session flow")
                handleInvalidSession(skipWebViewPreparation)
            }
        }
    }

    private suspend fun handleInvalidSession(skipWebViewPreparation: Boolean): LiteModeSessionAction {
        return when {
            // With rememberDevice set, a stored login can be retried instead of sending the user
            // straight to the login screen.
            sessionManager.rememberDevice -> {
                vsLogProvider.d(TAG, "Remember device enabled - attempting refresh login")
                attemptRefreshLogin(skipWebViewPreparation)
            }
            else -> {
                vsLogProvider.d(TAG, "Remember device disabled - navigating directly to login")
                navigateToLogin(skipWebViewPreparation)
            }
        }
    }

    private suspend fun attemptRefreshLogin(skipWebViewPreparation: Boolean): LiteModeSessionAction {
        vsLogProvider.d(TAG, "attemptRefreshLogin() - starting refresh login process")
        // The auth loader is shown before suspending. In this class only the failure callback
        // hides it again.
        appLoaderManager.showLoading(AppLoaderType.Auth)
        // The call suspends until one of the two performRefreshLogin callbacks resumes the
        // continuation. The first callback yields NavigateToFullMode and the second yields
        // NavigateToLogin with auto login.
        return suspendCancellableCoroutine { continuation ->
            applicationScope.launch(Dispatchers.IO) {
                sessionManager.performRefreshLogin(
                    {
                        // Refresh login succeeded: resume with full mode
                        applicationScope.launch {
                            vsLogProvider.i(TAG, "Refresh login successful - enabling temporal full mode and navigating")
                            setTemporalFullModeUseCase(true)
                            // The flag is inverted: with skipWebViewPreparation false, true is
                            // passed, matching navigateToFullMode.
                            sessionManager.handleAuthRequestWithoutNavigatingToLogin(!skipWebViewPreparation)
                            continuation.resume(LiteModeSessionAction.NavigateToFullMode)
                        }
                    },
                    {
                        // Refresh login failed: resume with login, triggering auto login
                        applicationScope.launch {
                            vsLogProvider.w(TAG, "Refresh login failed - navigating to login with auto login trigger")
                            appLoaderManager.hideLoading()
                            // Unlike navigateToLogin, this failure path does not delete
                            // credentials. It passes true as the second argument to request an
                            // auto login.
                            continuation.resume(LiteModeSessionAction.NavigateToLogin(skipWebViewPreparation, true))
                        }
                    },
                )
            }
        }
    }

    /**
     * This does the same two steps in the same order as the refresh-success callback, but
     * synchronously, because the session is already valid.
     */
    private fun navigateToFullMode(skipWebViewPreparation: Boolean): LiteModeSessionAction.NavigateToFullMode {
        vsLogProvider.d(TAG, "navigateToFullMode() - setting temporal full mode and preparing auth")
        // Temporal full mode is set before the auth request is handled, the same order used after
        // a successful refresh.
        setTemporalFullModeUseCase(true)
        sessionManager.handleAuthRequestWithoutNavigatingToLogin(!skipWebViewPreparation)
        vsLogProvider.i(TAG, "Successfully navigated to full mode")
        return LiteModeSessionAction.NavigateToFullMode
    }

    private suspend fun navigateToLogin(skipWebViewPreparation: Boolean): LiteModeSessionAction.NavigateToLogin {
        vsLogProvider.d(TAG, "navigateToLogin() - clearing credentials and navigating to login")
        // Credentials are deleted before login is returned. NavigateToLogin gets only the skip
        // flag, with no auto-login argument.
        sessionManager.onJsCmdDeleteCredentials()
        vsLogProvider.i(TAG, "Successfully navigated to login")
        return LiteModeSessionAction.NavigateToLogin(skipWebViewPreparation)
    }
}
