/*
 * Runs the web view startup path end to end with real manager, config and rollout classes backed
 * by FirebaseRemoteConfig defaults. startPreloading loads the login URL into a web view that the
 * same manager later hands out. warmUp with an activity keeps that instance and moves it onto the
 * activity's context. The test then drives the view's client and download listener to check error
 * reporting and downloads. Last, destroy releases the view. The preloading service and the manager
 * share one WebViewManagerImpl and one scope manager, which is what lets the preloaded view be the
 * one that is returned.
 */
package com.cylevel.mobile.android.jallatec.startup.components

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import com.jallatec.mymobile.android.refactor.rollout.RolloutManagerImpl
import com.jallatec.mymobile.android.refactor.webview.WebViewConfigurationHelper
import com.jallatec.mymobile.android.refactor.webview.WebViewCoroutineScopeManager
import com.jallatec.mymobile.android.refactor.webview.WebViewManagerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewPreloadingServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    /**
     * Proxy for interface T that answers each call from the method name alone; arguments are
     * ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theLoginPagePreloadedAtStartupIsTheWebViewTheScreenGets() = runBlocking {
        // Endpoint base that the expected login URL below starts with.
        EndpointHandler.setAppEndpoint("http://localhost:8080/owa/")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The remote config default for app_config turns cacheWebView_AND on, which the preload
        // below depends on to happen.
        remoteConfig.setDefaultsAsync(mapOf("app_config" to """{"cacheWebView_AND":true}"""))
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        val appConfigManager = AppConfigManagerImpl(FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined)))
        val scopeManager = WebViewCoroutineScopeManager(Dispatchers.Unconfined)
        val device = fake<DeviceInfoProvider> { if (it == "getUuid") "" else null }
        val webViewManager = WebViewManagerImpl(
            RolloutManagerImpl(FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined)), device),
            appConfigManager, downloadManager, WebViewConfigurationHelper(), scopeManager,
        )
        val preferences = fake<UserPreferencesRepository> { if (it == "getLocaleData") LocaleDataModel("ES", "es") else null }
        // The service gets the same manager and scope manager as above, so what it preloads lands
        // in that manager.
        val service = WebViewPreloadingService(
            webViewManager, appConfigManager, context, Dispatchers.Unconfined,
            WebViewConfigurationHelper(), scopeManager, GetLocaleDataUseCase(preferences),
        )

        service.startPreloading()
        // getWebView returns a Result; getOrThrow fails the test if nothing was preloaded.
        val preloaded = webViewManager.getWebView().getOrThrow()
        // Endpoint plus "login", then the locale built as language_country from ES/es, giving
        // "es_ES", plus two fixed query parameters.
        val url = "http://localhost:8080/owa/login?locale=es_ES&interopProtocolLevel=2&platform=android"
        assertEquals(url, shadowOf(preloaded).lastLoadedUrl)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Warming up with the same URL must reuse the preloaded view rather than build a new one.
        webViewManager.warmUp(activity, url)
        assertSame(preloaded, webViewManager.getWebView().getOrThrow())
        // The view's context is a MutableContextWrapper, whose base is swapped to the activity so
        // the view made at startup can live in the screen.
        assertSame(activity, (preloaded.context as android.content.MutableContextWrapper).baseContext)

        // A failed main page is announced, and a file the page offers goes to the download manager.
        val failure = async(Dispatchers.Unconfined) { webViewManager.pageLoadErrors.first() }
        // A request for the main frame, so the error counts as a main page failure.
        val request = fake<WebResourceRequest> { if (it == "isForMainFrame") true else null }
        shadowOf(preloaded).webViewClient.onReceivedError(preloaded, request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host not found"
        })
        failure.await()
        shadowOf(preloaded).downloadListener.onDownloadStart("http://localhost:8080/files/bill.pdf", "ua", null, "application/pdf", 10)
        // The shadow DownloadManager counts enqueued requests; exactly one comes from the single
        // download above.
        assertEquals(1, shadowOf(downloadManager).requestCount)

        webViewManager.destroy()
        assertTrue(shadowOf(preloaded).wasDestroyCalled())
        // After destroy, the manager has no view to hand out and reports a failure.
        assertTrue(webViewManager.getWebView().isFailure)
    }
}
