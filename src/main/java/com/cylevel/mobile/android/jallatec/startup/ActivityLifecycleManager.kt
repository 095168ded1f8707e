package com.cylevel.mobile.android.jallatec.startup

import android.app.Application

import java.util.Date

/**
 * Tracks started and stopped activities to keep the app-wide lifecycle state and startup timings
 * current.
 */
interface ActivityLifecycleManager {

    /**
     * Register ActivityLifecycleCallbacks to the given [Application]
     */
    fun register(application: Application)

    /**
     * Save startup time, registered as [StartupTimerHelper.DateType.START_APP] on a cold start
     */
    fun setStartupInstant(instant: Date)
}
