/*
 * Counts started activities to move the shared AppStateManager state between FOREGROUND,
 * BACKGROUND and DEAD, and drives startup timing, session setup, connectivity monitoring and
 * Firebase remote config from those changes. register installs one set of lifecycle callbacks that
 * share activityCount: start and stop callbacks funnel into handleForegroundState, while
 * onActivityPreDestroyed marks the app DEAD once it is already in the background.
 * setStartupInstant must run before an activity starts from the DEAD state, because that path
 * reads startupInstant.
 */
package com.cylevel.mobile.android.jallatec.startup

import android.app.Application
import android.os.Bundle
import android.app.Activity

import co.elastic.apm.android.sdk.instrumentation.launch

import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.utils.StartupTimerHelper
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.utils.AppLifecycleState
import com.jallatec.mymobile.android.utils.AppStateManager

import dagger.Lazy

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@PerApplication
internal class ActivityLifecycleManagerImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val networkManager: NetworkManager,
    private val appLoaderManager: AppLoaderManager,
    private val firebaseManager: Lazy<FirebaseManager>,
    private val webViewPreloadingService: WebViewPreloadingService
) : ActivityLifecycleManager {

    /** save time when app was opened. Needed for [StartupTimerHelper] */
    private lateinit var startupInstant: Date

    /** Counter of all running [Activity] to handle [AppLifecycleState] changes */
    private var activityCount: Int = 0

    /**
     * Registers [Application.ActivityLifecycleCallbacks] that keep the app state up to date.
     */
    override fun register(application: Application) {

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            /**
             * Counts a started [Activity] and updates the app state, moving to [AppLifecycleState.FOREGROUND].
             */
            override fun onActivityStarted(activity: Activity) {
                // Counting starts and stops keeps the app in the foreground during transitions.
                // With A visible (count 1), opening B starts B (count 2) before A stops (count 1),
                // so the count never reaches 0.
                activityCount++
                handleForegroundState()
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            /**
             * Counts a stopped [Activity]; when none is left the app moves to [AppLifecycleState.BACKGROUND]
             * and [NetworkManager] stops monitoring connectivity.
             */
            override fun onActivityStopped(activity: Activity) {
                activityCount--
                handleForegroundState()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Acts only when the count has already dropped to 0, so destroying an activity while
            // others are still started leaves the state unchanged. The framework invokes this
            // callback only from API 29.
            override fun onActivityPreDestroyed(activity: Activity) {
                if (AppStateManager.appLifecycleState == AppLifecycleState.BACKGROUND) {
                    StartupTimerHelper.sendKoEvent(true)
                    AppStateManager.appLifecycleState = AppLifecycleState.DEAD
                    webViewPreloadingService.stopPreloading()
                    StatisticsHelper.onAppDestroyed()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            private fun setupFirebaseRemoteConfig() {
                // Lazy.get creates the FirebaseManager on first use, so it is not built until the
                // app first reaches the foreground.
                firebaseManager.get().setupFirebaseRemoteConfig { }
            }

            private fun handleForegroundState() {
                if (activityCount > 0) {
                    // A DEAD state, such as the one onActivityPreDestroyed sets, marks this start
                    // as a cold start. startupInstant is lateinit and throws if setStartupInstant
                    // was never called.
                    if (AppStateManager.appLifecycleState == AppLifecycleState.DEAD) {
                        AppStateManager.isOpenedByColdStart = true
                        StartupTimerHelper.registerTime(
                            StartupTimerHelper.DateType.START_APP,
                            startupInstant
                        )
                        StartupTimerHelper.registerTime(
                            StartupTimerHelper.DateType.LOAD_REACT_START,
                            EndpointHandler.endpointLoadTimestamp.value
                        )
                        // Session initialization runs in a new IO scope that is not tied to any
                        // lifecycle, and its failures go to the session exception handler.
                        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandlers.sessionHandler).launch {
                            sessionManager.initializeStatus()
                        }
                    }
                    // Runs on every start, not just the first one, so connectivity monitoring and
                    // the Firebase setup are requested again whenever another activity starts.
                    AppStateManager.appLifecycleState = AppLifecycleState.FOREGROUND
                    networkManager.startMonitoringConnectivity()
                    CoroutineScope(Dispatchers.IO + CoroutineExceptionHandlers.firebaseHandler).launch {
                        setupFirebaseRemoteConfig()
                    }
                } else if (activityCount == 0) {
                    AppStateManager.appLifecycleState = AppLifecycleState.BACKGROUND
                    networkManager.stopMonitoringConnectivity()
                    appLoaderManager.handleBackgroundState()
                    webViewPreloadingService.stopPreloading()
                    StartupTimerHelper.sendKoEvent(false)
                }
            }
        })
    }

    override fun setStartupInstant(instant: Date) {
        startupInstant = instant
    }
}
