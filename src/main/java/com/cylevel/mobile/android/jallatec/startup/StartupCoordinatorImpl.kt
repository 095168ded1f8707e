/*
 * Runs startup in a fixed order: the tracker starts from the given instant, the critical
 * components are initialized, the "critical" phase is marked, and only then is non-critical
 * initialization started.
 */
package com.cylevel.mobile.android.jallatec.startup

import android.content.Context
import java.util.Date
import javax.inject.Inject

class StartupCoordinatorImpl @Inject constructor(
    private val criticalComponentManager: CriticalComponentManager,
    private val nonCriticalComponentManager: NonCriticalComponentManager,
    private val performanceTracker: StartupPerformanceTracker,
    private val context: Context,
) : StartupCoordinator {

    override fun initializeApplication(startupStartTime: Date) {
        performanceTracker.start(startupStartTime)
        // The critical components must be ready before the first activity is created.
        criticalComponentManager.initializeCriticalComponents()
        // Marking here, before the non-critical call, means the "critical" value counts only from
        // startupStartTime to critical readiness.
        performanceTracker.mark(PHASE_CRITICAL)
        nonCriticalComponentManager.initializeNonCriticalComponents()
    }

    private companion object {
        const val PHASE_CRITICAL = "critical"
    }
}
