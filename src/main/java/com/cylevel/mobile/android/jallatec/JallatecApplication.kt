/*
 * Bootstraps the process: onCreate builds the Dagger component from the application context and
 * injects the four lateinit fields into this object. It then passes one startup timestamp to both
 * the lifecycle manager and the startup coordinator. It also gives WorkManager its injected
 * configuration and stops WebView preloading when the system reports memory pressure.
 */
package com.cylevel.mobile.android.jallatec

import android.app.Application
import androidx.work.Configuration
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.cylevel.mobile.android.jallatec.di.DaggerAppComponent
import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManager
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinator
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService
import java.util.Date
import javax.inject.Inject

class JallatecApplication : Application(), Configuration.Provider {
    @Inject
    lateinit var activityLifecycleManager: ActivityLifecycleManager
    @Inject
    lateinit var startupCoordinator: StartupCoordinator
    @Inject
    lateinit var webViewPreloadingService: WebViewPreloadingService
    @Inject
    lateinit var injectedWorkManagerConfiguration: Configuration

    /**
     * Throws NullPointerException if read before onCreate has assigned appComponent.
     */
    val component: AppComponent
        get() = appComponent!!

    override val workManagerConfiguration: Configuration
        get() = injectedWorkManagerConfiguration

    override fun onCreate() {
        // Taken before super.onCreate() so the startup instant covers the whole initialization
        val startupStartTime = Date()

        super.onCreate()
        instance = this
        appComponent = DaggerAppComponent.factory().create(applicationContext)
        // Must run before the calls below, because the lateinit fields they use are only set by
        // this injection.
        appComponent!!.inject(instance!!)

        activityLifecycleManager.setStartupInstant(startupStartTime)
        activityLifecycleManager.register(this)
        startupCoordinator.initializeApplication(startupStartTime)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Both branches call stopPreloading; any other level leaves preloading running.
        when (level) {
            TRIM_MEMORY_RUNNING_MODERATE, TRIM_MEMORY_RUNNING_LOW, TRIM_MEMORY_RUNNING_CRITICAL,
            TRIM_MEMORY_UI_HIDDEN, TRIM_MEMORY_COMPLETE -> {
                webViewPreloadingService.stopPreloading()
            }

            TRIM_MEMORY_BACKGROUND, TRIM_MEMORY_MODERATE -> {
                webViewPreloadingService.stopPreloading()
            }
        }
    }

    companion object {
        private var instance: JallatecApplication? = null

        private var appComponent: AppComponent? = null

        /**
         * Throws if called before onCreate has stored the instance.
         */
        @JvmStatic
        fun get(): JallatecApplication = instance!!
    }
}
