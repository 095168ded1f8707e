package com.cylevel.mobile.android.jallatec.startup.components.initializer

import androidx.work.WorkManager

/**
 * One step of the application startup.
 */
interface WorkManagerInitializer {
    fun initialize(): WorkManager
}
