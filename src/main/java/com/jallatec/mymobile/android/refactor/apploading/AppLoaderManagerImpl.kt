/*
 * Holds which app-wide loader is showing as a single StateFlow, moving between AppLoaderType
 * values such as None, Default and Auth, and logs login-loader statistics when Auth starts, is
 * hidden, or is still showing when the app goes to the background. showLoading chooses the next
 * state: Default never replaces Auth, and a disabled Auth falls back to Default. hideLoading
 * resets to None. Only mutableLoaderState is written; collectors read it through loaderState.
 */
package com.jallatec.mymobile.android.refactor.apploading

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.authloader.ElkLoginLoaderEventModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@PerApplication
class AppLoaderManagerImpl @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val appInfoProvider: AppInfoProvider
) : AppLoaderManager {

    /**
     * Starts at None, so calling hideLoading before any showLoading returns early, logs nothing
     * and leaves the state as it is.
     */
    private val mutableLoaderState = MutableStateFlow<AppLoaderType>(AppLoaderType.None)

    override val loaderState: StateFlow<AppLoaderType>
        get() = mutableLoaderState

    override fun hideLoading() {
        val lastState = mutableLoaderState.value

        // With nothing shown there is no write, and the Auth completion check below cannot fire.
        if (lastState == AppLoaderType.None) {
            return
        }

        AppLoaderType.None.also { newState ->
            mutableLoaderState.value = newState
        }

        // lastState was read before the reset, so completion is logged only when the loader just
        // hidden was Auth; hiding Default logs nothing.
        if (lastState == AppLoaderType.Auth) {
            StatisticsHelper.logEvent(ElkLoginLoaderEventModel.LOGIN_LOADER_COMPLETED)
        }
    }

    override fun showLoading(type: AppLoaderType) {
        val lastState = mutableLoaderState.value

        // A default loader never replaces the auth loader
        if (type == AppLoaderType.Default && lastState == AppLoaderType.Auth) return

        // Showing the current type again is a no-op, so LOGIN_LOADER_START is logged once per Auth
        // showing and not on repeated calls.
        if (lastState == type) {
            return
        }

        if (type == AppLoaderType.Auth) {
            // The auth loader needs the config flag and isJallatecGuardianApp() false. Otherwise
            // it falls back to Default, with no write if Default is already shown.
            val authLoaderEnabled =
                appConfigManager.getAuthLoaderAnimationEnabledOrElse() && !appInfoProvider.isJallatecGuardianApp()
            // When Auth is enabled and Default is showing, Auth replaces Default and the start
            // event is logged.
            if (authLoaderEnabled) {
                AppLoaderType.Auth.also { newState ->
                    mutableLoaderState.value = newState
                }

                StatisticsHelper.logEvent(ElkLoginLoaderEventModel.LOGIN_LOADER_START)
            } else if (lastState != AppLoaderType.Default) {
                AppLoaderType.Default.also { newState ->
                    mutableLoaderState.value = newState
                }
            }
        } else {
            // Every other type is written as is; for example, Default requested while None becomes
            // Default.
            type.also { newState ->
                mutableLoaderState.value = newState
            }
        }
    }

    override fun handleBackgroundState() {
        // Only logs an error event; the state is left unchanged, so the Auth loader stays shown.
        if (mutableLoaderState.value == AppLoaderType.Auth) {
            StatisticsHelper.logEvent(ElkLoginLoaderEventModel.LOGIN_LOADER_ERROR)
        }
    }
}
