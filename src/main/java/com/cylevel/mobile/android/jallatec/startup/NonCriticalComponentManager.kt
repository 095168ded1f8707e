package com.cylevel.mobile.android.jallatec.startup

/**
 * Starts the components the first screen does not wait for, in the background.
 */
interface NonCriticalComponentManager {
    fun initializeNonCriticalComponents()
}
