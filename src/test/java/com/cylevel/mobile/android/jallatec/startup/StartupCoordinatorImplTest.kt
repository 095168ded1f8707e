/*
 * Runs the startup coordinator with a real critical component manager and a recording non-critical
 * manager. It checks the order in which the collaborators are reached and the phases timed by the
 * shared performance tracker. Every collaborator appends its name to one steps list.
 */
package com.cylevel.mobile.android.jallatec.startup

import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManager
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncher
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartupCoordinatorImplTest {

    @Test
    fun criticalComponentsAreReadyBeforeTheBackgroundStartupBegins() {
        val steps = mutableListOf<String>()
        // One tracker is handed to both the critical manager and the coordinator, so both write
        // phases into the same map.
        val tracker = StartupPerformanceTrackerImpl()
        val critical = CriticalComponentManagerImpl(
            object : AppVersionManager { override fun runOldAppVersionCodeMigration() { steps += "version" } },
            object : DatabaseInitializer { override fun initialize() { steps += "database" } },
            object : LoggingInitializer { override fun initialize() { steps += "logging" } },
            object : PostInjectionTaskLauncher { override fun launchPostInjectionTasks() { steps += "postInjection" } },
            tracker,
        )
        val nonCritical = object : NonCriticalComponentManager {
            override fun initializeNonCriticalComponents() { steps += "nonCritical" }
        }

        // The start date is set 50 ms in the past, so a critical phase measured from it must last
        // at least 50 ms.
        StartupCoordinatorImpl(critical, nonCritical, tracker, RuntimeEnvironment.getApplication())
            .initializeApplication(Date(System.currentTimeMillis() - 50))

        // "version" is absent: the old-version migration isn't called on this path, and the
        // non-critical start comes after every critical step.
        assertEquals(listOf("logging", "database", "postInjection", "nonCritical"), steps)
        // Keys are compared in recorded order: the database phase is recorded before the whole
        // critical phase.
        assertEquals(listOf("database", "critical"), tracker.phases().keys.toList())
        assertTrue(tracker.phases().getValue("critical") >= 50)
    }
}
