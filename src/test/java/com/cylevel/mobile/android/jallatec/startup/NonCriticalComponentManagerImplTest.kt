/*
 * Checks that the non-critical startup manager carries on through its initializer steps when some
 * of them throw, and that the login page preload still reaches the web view warm-up. Every
 * collaborator except the preloading service is an interface proxy built by step. Each proxy
 * appends "name.method" to the shared ran list on every call and may then throw. All scopes and
 * dispatchers are Dispatchers.Unconfined, so launched work that doesn't suspend runs on the test
 * thread. That makes ran complete, and in call order, once initializeNonCriticalComponents
 * returns.
 */
package com.cylevel.mobile.android.jallatec.startup

import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingService
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializer
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.refactor.webview.WebViewConfigurationHelper
import com.jallatec.mymobile.android.refactor.webview.WebViewCoroutineScopeManager
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NonCriticalComponentManagerImplTest {

    /**
     * Shared by every proxy from step, in call order; the assertion compares the whole list, so
     * both the order and the count of calls are checked.
     */
    private val ran = mutableListOf<String>()

    /**
     * Builds a JDK dynamic proxy for interface T, which reified makes available as T::class.java
     * at runtime; each call records "name.method" (for example "firebase.initialize") before
     * anything else.
     */
    private inline fun <reified T> step(name: String, fails: Boolean = false): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            ran += "$name.${method.name}"
            // The entry is already recorded when the step throws, so a failing step still shows up
            // in ran.
            if (fails) throw IllegalStateException(name)
            Unit
        } as T

    @Test
    fun aFailingStepLeavesTheOthersToRunAndTheLoginPageIsPreloaded() {
        // A real preloading service built from fakes: its web view manager records calls as
        // "webView", the config proxy returns true for every call, and the locale repository
        // always returns ES/es.
        val preloading = WebViewPreloadingService(
            step<WebViewManager>("webView"),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigManager::class.java)) { _, _, _ -> true } as AppConfigManager,
            RuntimeEnvironment.getApplication(),
            Dispatchers.Unconfined,
            WebViewConfigurationHelper(),
            WebViewCoroutineScopeManager(Dispatchers.Unconfined),
            GetLocaleDataUseCase(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserPreferencesRepository::class.java)) { _, _, _ ->
                    LocaleDataModel("ES", "es")
                } as UserPreferencesRepository
            ),
        )
        // Firebase and TalvoNor steps throw; the three trailing arguments are all Unconfined so no
        // step waits on another thread.
        NonCriticalComponentManagerImpl(
            step<FirebaseInitializer>("firebase", fails = true),
            step<StatisticsInitializer>("statistics"),
            step<TalvoNorInitializer>("talvoNor", fails = true),
            step<ApmInitializer>("apm"),
            step<UtilityInitializer>("utility"),
            step<ErrorHandlerInitializer>("errorHandler"),
            step<PrewarmingService>("prewarming"),
            preloading,
            CoroutineScope(Dispatchers.Unconfined),
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        ).initializeNonCriticalComponents()

        // Firebase and TalvoNor throw yet appear here, and the steps after each of them still
        // appear, which shows one failure doesn't stop the rest; webView.warmUp comes last.
        assertEquals(
            listOf(
                "errorHandler.initialize", "firebase.initialize", "apm.initialize", "utility.initialize",
                "prewarming.prewarm", "statistics.initialize", "talvoNor.initialize", "webView.warmUp",
            ),
            ran,
        )
    }
}
