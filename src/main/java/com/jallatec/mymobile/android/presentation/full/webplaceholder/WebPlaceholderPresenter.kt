/*
 * Launches each event as a coroutine in presenterScope, then forwards it to the view or the
 * router. For the logged-in notice, it reads the pending deep link and clears it. It then fetches
 * stored login data from SessionManager and passes that data and the link URL to the view. If no
 * login data is stored, the view is not notified.
 */
package com.jallatec.mymobile.android.presentation.full.webplaceholder

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.launch

class WebPlaceholderPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val vsLogProvider: VsLogProvider,
    private val deeplinkHandler: DeeplinkHandler,
) : BasePresenter<WebPlaceholderContract.View, WebPlaceholderContract.Router>(),
    WebPlaceholderContract.Presenter {

    override fun onNavigateToLiteEvent() {
        presenterScope.launch {
            routerAction { navigateToLiteMode() }
        }
    }

    override fun onShouldNotifyLoggedIn() {
        presenterScope.launch {
            vsLogProvider.d(
                TAG,
                "onShouldNotifyLoggedIn(), getPendingDeeplink:" + deeplinkHandler.getPendingDeeplink(),
            )
            val pendingDeeplink = deeplinkHandler.getPendingDeeplink()
            // Only a WithUrl deep link provides a URL; any other type, or no pending link, gives
            // an empty string.
            val deeplinkUrl = (pendingDeeplink as? DeeplinkType.WithUrl)?.url ?: ""
            // The link is cleared before the login data check, so it is gone even when the early
            // return below skips the notice.
            deeplinkHandler.clearPendingDeeplink()
            // Without stored login data there is no logged-in session to notify.
            val loginResponseData = sessionManager.getLoginResponseData() ?: return@launch
            viewAction { sendNotifyEvents(loginResponseData, deeplinkUrl) }
        }
    }

    override fun onShouldShowWebView() {
        presenterScope.launch {
            viewAction { showWebView() }
        }
    }

    companion object {
        private const val TAG = "WebPlaceholderPresenter"
    }
}
