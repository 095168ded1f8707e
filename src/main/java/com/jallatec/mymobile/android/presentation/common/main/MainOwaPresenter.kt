/*
 * Picks the first screen on create in a fixed order of priority, then relays view and web view
 * events to the view or router. Flags in ConfigManager carry state across calls. The
 * web-app-failed flag decides whether a retry reloads the whole app or only the page, and the
 * migration flags let the credentials callbacks act once before routing to login. A local flag
 * holds back colour updates during a SIP tint, and deeplinks resolved by DeeplinkHandler end in a
 * dialog, a redirect or a login.
 */
package com.jallatec.mymobile.android.presentation.common.main

import androidx.room.support.g_2
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkHandlingResult
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialogType
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaUiEffect
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Drives the launcher screen: picks the first screen (maintenance, language selector, credentials
 * migration, login), keeps the edge-to-edge colours, retries a web app that failed to load and
 * routes deeplinks, overlays and back presses.
 */
class MainOwaPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val configManager: ConfigManager,
    private val appConfigManager: AppConfigManager,
    private val deeplinkHandler: DeeplinkHandler,
) : BasePresenter<MainOwaContract.View, MainOwaContract.Router>(), MainOwaContract.Presenter {

    /**
     * With no replay and one spare slot, emit does not suspend while the slot is free, and an
     * effect emitted with no collector is lost.
     */
    private val uiEffects = MutableSharedFlow<MainOwaUiEffect>(extraBufferCapacity = 1)
    override val mainOwaUiEffect: Flow<MainOwaUiEffect> = uiEffects.asSharedFlow()
    /**
     * Built on the same shared flow, so a collector of either flow sees each effect emitted while
     * it collects; each ShowBasicMainOwaDialog becomes a dialog of the same type.
     */
    override val commonDialogFlow: Flow<MainOwaCommonDialog> = mainOwaUiEffect.map { effect ->
        when (effect) {
            is MainOwaUiEffect.ShowBasicMainOwaDialog -> MainOwaCommonDialog(mainOwaCommonDialogType = effect.mainOwaCommonDialogType)
        }
    }

    /** While a SIP stream paints both edges black, the web app's tints wait for the reset. */
    private var isSipEdgeTinted = false

    /**
     * Only the first matching branch acts, in this order: with maintenance on and an empty locale,
     * the maintenance screen wins. The migration flag is set before the view is asked, because the
     * credentials callbacks ignore calls while it is false.
     */
    override fun onCreate() {
        when {
            appConfigManager.getMaintenanceModeEnabledOrElse() -> routerAction { navigateToMaintenanceMode() }
            configManager.isLocaleEmpty -> routerAction { navigateToLanguageSelector() }
            !configManager.isCredentialsMigrationEnded -> {
                configManager.isMigratingCredentials = true
                viewAction { checkCredentialsMigration() }
            }
            else -> routerAction { navigateToLogin() }
        }
    }

    /**
     * Example: language "es" and country "ES" give "es_ES".
     */
    override fun getFullUrl(): String = configManager.localeData.let { "${it.language}_${it.country}" }

    override fun onLoadWebAppUrl() {
        viewAction { loadWebAppUrl() }
    }

    /**
     * Clearing the flag makes a later retry reload only the current page instead of the whole app.
     */
    override fun onLoadWebViewUrl() {
        configManager.setIsWebAppFailedToLoad(false)
        viewAction { showLogin() }
    }

    override fun onWebViewPageFailedToLoad() {
        configManager.setIsWebAppFailedToLoad(true)
        viewAction {
            webViewStopLoading()
            displayState(DisplayState.NO_CONNECTION)
        }
    }

    /** Retry from the no-connection overlay: back to the web app, lite mode or login. */
    override fun onLoadPreviousStateClicked() {
        // A coroutine is needed because the first value of the isLoggedIn flow is awaited. Lite
        // mode wins over a logged-in session, and with neither the login shows.
        presenterScope.launch {
            val state = when {
                sessionManager.isLiteWithoutTemporalFullMode -> DisplayState.LITE
                sessionManager.isLoggedIn.first() -> DisplayState.WEB
                else -> DisplayState.LOG_IN
            }
            // True after a failed load, so the app URL is loaded again; otherwise the current page
            // is only reloaded.
            val reloadApp = configManager.isWebAppFailedToLoad
            viewAction {
                if (reloadApp) loadWebAppUrl() else reloadWebView()
                displayState(state)
            }
        }
    }

    override fun onBackPressed() {
        viewAction { showCloseAppDialog() }
    }

    override fun onBackStackEmpty() {
        viewAction { showCloseAppDialog() }
    }

    override fun onBackStackNotEmpty() {
        routerAction { navigateBack() }
    }

    override fun onHideKeyboard() {
        viewAction { hideKeyboard() }
    }

    override fun onUpdateTopEdgeToEdgeBackgroundColor(color: Int) {
        // The colour is not stored, so a tint sent while the SIP tint is on is dropped, not
        // applied after the reset.
        if (!isSipEdgeTinted) viewAction { updateTopEdgeToEdgeBackgroundColor(color) }
    }

    override fun onUpdateBottomEdgeToEdgeBackgroundColor() {
        if (!isSipEdgeTinted) viewAction { updateBottomEdgeToEdgeBackgroundColor() }
    }

    override fun onTintSipEdgeBackgroundColor() {
        // Set before the view call, so updates that arrive after it are held back.
        isSipEdgeTinted = true
        viewAction { tintSipEdgeToEdgeBackgroundColor() }
    }

    override fun onResetEdgeToEdgeBackgroundColor() {
        isSipEdgeTinted = false
        viewAction { resetEdgeToEdgeBackgroundColor() }
    }

    override fun onLoadOblazoSdk() {
        presenterScope.launch {
            // The session's locale wins; the stored config locale is the fallback when the session
            // has none.
            val locale = sessionManager.getLocaleData() ?: configManager.localeData
            viewAction { initOblazo(locale.country, locale.language) }
        }
    }

    override fun onShowDevMenuDialog() {
        if (appConfigManager.getDevMenuAllowedOrElse()) {
            val password = appConfigManager.getDevMenuPasswordOrElse()
            viewAction { showDevMenuControlAccessDialog(password) }
        }
    }

    override fun onDevMenuAccessGranted() {
        viewAction { showDevMenu() }
    }

    override fun onOpenArloLinkOverlayEvent(path: String) {
        routerAction { navigateToArloLinkOverlay(path) }
    }

    override fun onViewPdfEventReceived(file: File) {
        routerAction { navigateToPdfViewer(file) }
    }

    override fun onResumeWithInvalidSession() {
        presenterScope.launch {
            sessionManager.onResumeWithInvalidSession()
            // The session manager tries to recover first, and login opens only if no valid session
            // remains after that.
            if (!sessionManager.hasCurrentValidSession()) routerAction { navigateToLogin() }
        }
    }

    // region credentials migration

    override fun onErrorCredentials() {
        // Only acts during a migration, so an error that comes after the migration has ended does
        // not route to login a second time.
        if (configManager.isMigratingCredentials) endCredentialsMigration()
    }

    /** Ignored once the migration has ended, e.g. after a read error was already reported. */
    override fun saveMigratedCredentials(
        refreshToken: String,
        id: String,
        email: String,
        password: String,
        country: String,
    ) {
        // Checked before launching, so calls after onErrorCredentials or a previous save do
        // nothing.
        if (!configManager.isMigratingCredentials) return
        presenterScope.launch {
            // Email and password are saved together or not at all, with the device remembered; a
            // blank country leaves the stored one as it is.
            if (email.isNotBlank() && password.isNotBlank()) {
                sessionManager.setUserCredentials(UserCredentialsModel(email, password, rememberDevice = true))
            }
            if (country.isNotBlank()) sessionManager.setCountryLogin(country)
            // The migration ends even when none of the values was saved.
            endCredentialsMigration()
        }
    }

    /**
     * With both flags set, the next onCreate skips the migration and goes straight to login, and
     * later callbacks are ignored.
     */
    private fun endCredentialsMigration() {
        configManager.isMigratingCredentials = false
        configManager.isCredentialsMigrationEnded = true
        routerAction { navigateToLogin() }
    }

    // endregion

    // region deeplinks

    override suspend fun handleDeeplinkIfNeeded(deeplink: String) {
        when (val result = deeplinkHandler.handleDeeplink(deeplink)) {
            is DeeplinkHandlingResult.Navigate ->
                // A lite session can't show web pages: the user has to log out first.
                if (sessionManager.isLiteWithoutTemporalFullMode) {
                    // This emit can suspend when collectors are still busy with an earlier effect
                    // and the one spare slot is taken.
                    uiEffects.emit(MainOwaUiEffect.ShowBasicMainOwaDialog(MainOwaCommonDialogType.OfferLogoutToOpenDeeplink))
                } else {
                    viewAction { sendRedirectWebEvent(result.deeplink.url) }
                }
            // A kept session logs in again and hands the deeplink to the web app; otherwise it
            // waits in the handler while the login shows (the login screen leaves it to this
            // branch) and goes to the web app after the user logs in.
            is DeeplinkHandlingResult.PendingLogin ->
                if (sessionManager.hasCurrentValidSession()) {
                    sessionManager.performRefreshLogin(
                        responseListener = { response -> g_2(13, this, result).invoke(response) },
                    )
                } else {
                    viewAction { displayState(DisplayState.LOG_IN) }
                }
            // With nothing to handle, the view is only told to skip the login start phase.
            DeeplinkHandlingResult.Ignored -> viewAction { skipLoginStartPhaseEvent() }
        }
    }

    internal suspend fun handleDeeplinkLogin(result: DeeplinkHandlingResult.PendingLogin, response: LoginResponseModel) {
        // Without stored login response data it returns early, so the pending deeplink stays and
        // no events are sent.
        val loginResponseData = sessionManager.getLoginResponseData() ?: return
        // An empty refresh token in the response keeps the stored one.
        if (response.refreshToken.isNotEmpty()) loginResponseData.refreshToken = response.refreshToken
        // Cleared before the events carrying the deeplink URL go out to the web app.
        deeplinkHandler.clearPendingDeeplink()
        viewAction { sendNotifyEvents(loginResponseData, result.deeplink.url) }
    }

    // endregion
}
