/*
 * Performs a user login while holding the session manager's login mutex, so overlapping calls run
 * one after another. It first records the perform-login time and logs a login event with
 * parameters mapped from the authentication type. It then chooses a path: lite login when
 * authentication is needed and lite mode is on or forced by app config, full login when
 * authentication is needed otherwise, and nothing when it is not. Only the chosen path receives
 * the listeners.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.UserLoginTimerHelper
import kotlinx.coroutines.sync.withLock

internal class PerformLoginBlock(
    private val sessionManager: SessionManagerImpl,
    private val username: String,
    private val password: String,
    private val rememberDevice: Boolean,
    private val functionality: LoginAuthenticationType,
    private val responseListener: (response: LoginResponseModel) -> Unit,
    private val errorListener: (error: ApiError) -> Unit,
) {
    suspend operator fun invoke() =
        sessionManager.accessLoginMutex.withLock {
            // Timing and the event are recorded before the authentication check, so they are
            // logged even when no login follows.
            UserLoginTimerHelper.registerTime(UserLoginTimerHelper.DateType.PERFORM_LOGIN)
            UserLoginTimerHelper.logEvent(
                ElkUserLoginEventModel.USER_LOGIN_OK,
                additionalParameters = sessionManager.authenticationTypeMapper.map(functionality),
            )
            // Do we perform lite or full owa login?
            when {
                // `or` does not short-circuit, so getForcedLiteEnabledOrElse is evaluated even
                // when isLiteMode is already true. The functionality type is not passed on this
                // path.
                sessionManager.shouldPerformAuthentication() &&
                    (sessionManager.liteModeSource.isLiteMode() or
                        sessionManager.appConfigManager.getForcedLiteEnabledOrElse()) ->
                    sessionManager.performLiteLogin(
                        username = username,
                        password = password,
                        rememberDevice = rememberDevice,
                        responseListener = responseListener,
                        errorListener = errorListener,
                    )

                // Reached when the first branch fails, for example when authentication is needed
                // but neither lite flag is set. shouldPerformAuthentication is evaluated a second
                // time here.
                sessionManager.shouldPerformAuthentication() ->
                    sessionManager.performOwaLogin(
                        username = username,
                        password = password,
                        rememberDevice = rememberDevice,
                        functionality = functionality,
                        responseListener = responseListener,
                        errorListener = errorListener,
                    )

                else -> {
                }
            }
        }
}
