/*
 * Declares the three sides of the launcher screen. The view is what the presenter drives: web view
 * loading, display states, edge-to-edge colours, dialogs and events sent to the web app. The
 * router is what it navigates with, and the presenter is what the screen calls with user and web
 * view events. The presenter also exposes two flows of dialogs and effects for the view to
 * collect.
 */
package com.jallatec.mymobile.android.presentation.common.main

import androidx.annotation.ColorInt
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.presentation.common.base.BaseContract
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaUiEffect
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The launcher screen: hosts the web app, the native fragments (login, lite, language selector,
 * overlays) and the edge-to-edge background.
 */
interface MainOwaContract {

    /**
     * The presenter switches displayState between overlays such as NO_CONNECTION, WEB, LITE and
     * LOG_IN.
     */
    interface View : BaseContract.View {
        fun loadWebAppUrl()
        fun reloadWebView()
        fun clearWebViewCache()
        fun webViewStopLoading()
        fun displayState(state: DisplayState)
        fun changeDisplayStateToWebToUnauthenticatedDeeplink()
        fun hideKeyboard()
        /**
         * The presenter passes the session's locale when there is one and the stored config locale
         * otherwise; country comes before language here.
         */
        fun initOblazo(country: String, language: String)
        fun updateTopEdgeToEdgeBackgroundColor(@ColorInt color: Int)
        /**
         * The presenter holds back top and bottom colour updates while the SIP tint is on, until
         * resetEdgeToEdgeBackgroundColor runs.
         */
        fun updateBottomEdgeToEdgeBackgroundColor()
        fun tintSipEdgeToEdgeBackgroundColor()
        fun resetEdgeToEdgeBackgroundColor()
        fun checkCredentialsMigration()
        fun showCloseAppDialog()
        /**
         * Receives the dev-menu password read from the app config, and is only called when that
         * config allows the dev menu.
         */
        fun showDevMenuControlAccessDialog(password: String)
        fun showDevMenu()
        fun showLogin()
        fun skipLoginStartPhaseEvent()
        fun sendNotifyEvents(loginResponseData: LoginResponseData, deepLink: String)
        fun sendRedirectWebEvent(path: String)
    }

    interface Router : BaseContract.Router {
        fun navigateToLanguageSelector()
        /**
         * Every call in MainOwaPresenter keeps the default, so the web view preparation is not
         * skipped there.
         */
        fun navigateToLogin(skipWebViewPreparation: Boolean = false)
        fun navigateToMaintenanceMode()
        fun navigateToArloLinkOverlay(path: String)
        fun navigateToPdfViewer(file: File)
        fun navigateToSipStreaming(cameraInfo: CameraInfo, sipStreamingTicket: SipStreamingTicket)
        fun navigateHostToPocLocationTracking()
        fun navigateBack()
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        /** Dialogs to show over the screen; the view renders each one until it is dismissed. */
        val commonDialogFlow: Flow<MainOwaCommonDialog>

        /** One-off effects, e.g. a dialog type to map into texts and show. */
        val mainOwaUiEffect: Flow<MainOwaUiEffect>

        /** The locale ("language_country") the web app's login URL is built with. */
        fun getFullUrl(): String
        fun onLoadWebAppUrl()
        fun onLoadWebViewUrl()
        fun onWebViewPageFailedToLoad()
        fun onLoadPreviousStateClicked()
        fun onBackPressed()
        fun onBackStackEmpty()
        fun onBackStackNotEmpty()
        fun onHideKeyboard()
        fun onUpdateTopEdgeToEdgeBackgroundColor(@ColorInt color: Int)
        fun onUpdateBottomEdgeToEdgeBackgroundColor()
        fun onTintSipEdgeBackgroundColor()
        fun onResetEdgeToEdgeBackgroundColor()
        fun onLoadOblazoSdk()
        fun onShowDevMenuDialog()
        fun onDevMenuAccessGranted()
        fun onOpenArloLinkOverlayEvent(path: String)
        fun onViewPdfEventReceived(file: File)
        fun onResumeWithInvalidSession()
        fun onErrorCredentials()
        /**
         * Email and password are saved only when both are non-blank, and the country only when
         * non-blank; calls after the migration has ended are ignored.
         */
        fun saveMigratedCredentials(refreshToken: String, id: String, email: String, password: String, country: String)
        /**
         * Suspends, so it must be called from a coroutine. It ends in a dialog effect, a web
         * redirect, a refresh login, the login view or a skip event.
         */
        suspend fun handleDeeplinkIfNeeded(deeplink: String)
    }
}
