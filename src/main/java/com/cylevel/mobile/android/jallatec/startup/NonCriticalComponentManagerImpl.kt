/*
 * Starts the startup work the first screen does not wait for, as three coroutines launched in the
 * injected application scope. The one on the startup dispatcher runs error handler, Firebase, APM,
 * utility and prewarming in that order. The one on the IO dispatcher runs statistics, then
 * talvoNor. The third, launched with no dispatcher argument, starts WebView preloading.
 */
package com.cylevel.mobile.android.jallatec.startup

import android.util.Log
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingService
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializer
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NonCriticalComponentManagerImpl @Inject constructor(
    private val firebaseInitializer: FirebaseInitializer,
    private val statisticsInitializer: StatisticsInitializer,
    private val talvoNorInitializer: TalvoNorInitializer,
    private val apmInitializer: ApmInitializer,
    private val utilityInitializer: UtilityInitializer,
    private val errorHandlerInitializer: ErrorHandlerInitializer,
    private val prewarmingService: PrewarmingService,
    private val webViewPreloadingService: WebViewPreloadingService,
    @ApplicationScope private val scope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @Named("StartupDispatcher") private val startupDispatcher: CoroutineDispatcher,
) : NonCriticalComponentManager {

    override fun initializeNonCriticalComponents() {
        // Each step runs on its own, so one failing step does not stop the others.
        scope.launch(startupDispatcher) {
            // First in its coroutine, so it finishes before Firebase and the later steps of that
            // coroutine begin; the IO and WebView coroutines get no ordering against it.
            step("errorHandler") { errorHandlerInitializer.initialize() }
            step("firebase") { firebaseInitializer.initialize() }
            step("apm") { apmInitializer.initialize() }
            step("utility") { utilityInitializer.initialize() }
            step("prewarming") { prewarmingService.prewarm() }
        }
        // Statistics and talvoNor share one coroutine, so talvoNor starts only after statistics
        // finishes or fails.
        scope.launch(ioDispatcher) {
            step("statistics") { statisticsInitializer.initialize() }
            step("talvoNor") { talvoNorInitializer.initialize() }
        }
        // The WebView lives on the main thread.
        scope.launch {
            step("webViewPreloading") { webViewPreloadingService.startPreloading() }
        }
    }

    private suspend fun step(name: String, block: suspend () -> Unit) {
        // runCatching turns any Throwable from block into a failure that is only logged, so it
        // never leaves step. For example, if apm throws, "Startup step apm failed" is logged under
        // NonCriticalStartup and utility still runs.
        runCatching { block() }.onFailure { Log.e(TAG, "Startup step $name failed", it) }
    }

    private companion object {
        const val TAG = "NonCriticalStartup"
    }
}
