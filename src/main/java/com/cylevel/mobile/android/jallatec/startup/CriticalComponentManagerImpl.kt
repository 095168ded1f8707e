package com.cylevel.mobile.android.jallatec.startup

import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManager
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncher
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializer
import javax.inject.Inject

class CriticalComponentManagerImpl @Inject constructor(
    private val appVersionManager: AppVersionManager,
    private val databaseInitializer: DatabaseInitializer,
    private val loggingInitializer: LoggingInitializer,
    private val postInjectionTaskLauncher: PostInjectionTaskLauncher,
    private val performanceTracker: StartupPerformanceTracker,
) : CriticalComponentManager {

    override fun initializeCriticalComponents() {
        // Logging first, so the steps after it can log; the post-injection tasks, which also run
        // the app version migration of appVersionManager, come last.
        loggingInitializer.initialize()
        databaseInitializer.initialize()
        performanceTracker.mark("database")
        postInjectionTaskLauncher.launchPostInjectionTasks()
    }
}
