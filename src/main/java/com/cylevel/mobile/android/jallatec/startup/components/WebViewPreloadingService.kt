package com.cylevel.mobile.android.jallatec.startup.components

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.refactor.webview.LoginUrlHelper
import com.jallatec.mymobile.android.refactor.webview.WebViewConfigurationHelper
import com.jallatec.mymobile.android.refactor.webview.WebViewCoroutineScopeManager
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * When the web view cache is on, loads the web app's login page at startup in the shared web
 * view, on the application context, so the main screen finds it loaded. Stopping (the system is
 * short of memory) ends a preload that no screen shows yet.
 */
@PerApplication
class WebViewPreloadingService @Inject constructor(
    private val webViewManager: WebViewManager,
    private val appConfigManager: AppConfigManager,
    @ApplicationContext private val context: Context,
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
    @Suppress("unused") private val configurationHelper: WebViewConfigurationHelper,
    scopeManager: WebViewCoroutineScopeManager,
    private val getLocaleDataUseCase: GetLocaleDataUseCase,
) {
    private val scope = scopeManager.createWebViewScope(TAG)
    private var preloadJob: Job? = null

    fun startPreloading() {
        if (!appConfigManager.getCacheWebViewEnabledOrElse()) return
        preloadJob = scope.launch(dispatcher) {
            val locale = getLocaleDataUseCase()
            webViewManager.warmUp(context, LoginUrlHelper.buildCompleteLoginUrl("${locale.language}_${locale.country}"))
        }
    }

    fun stopPreloading() {
        preloadJob?.cancel()
        preloadJob = null
        webViewManager.getWebView().getOrNull()
            ?.takeUnless { it.isAttachedToWindow }
            ?.let { webViewManager.stopLoading() }
    }

    private companion object {
        const val TAG = "WebViewPreloading"
    }
}
