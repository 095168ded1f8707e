package com.cylevel.mobile.android.jallatec.startup.components

import androidx.work.WorkManager

/**
 * Hands out the app's WorkManager once it is initialized with the app's configuration.
 */
interface WorkManagerProvider {
    suspend fun getWorkManagerInstance(): WorkManager
}
