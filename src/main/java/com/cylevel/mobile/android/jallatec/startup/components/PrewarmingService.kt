package com.cylevel.mobile.android.jallatec.startup.components

/**
 * Warms up what the first screens use, off the main thread.
 */
interface PrewarmingService {
    suspend fun prewarm()
}
