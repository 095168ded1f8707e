package com.cylevel.mobile.android.jallatec.startup

/**
 * Initializes the components the first screen needs, on the calling thread.
 */
interface CriticalComponentManager {
    fun initializeCriticalComponents()
}
