package com.cylevel.mobile.android.jallatec.startup

import java.util.Date

/**
 * Runs the application's startup from Application.onCreate.
 */
interface StartupCoordinator {
    /**
     * Initializes the critical components before returning and starts the non-critical ones in
     * the background. [startupStartTime] is the instant the application began starting.
     */
    fun initializeApplication(startupStartTime: Date)
}
