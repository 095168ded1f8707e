/*
 * On the first call this sets up WorkManager with the injected configuration, and every call
 * returns the shared instance.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import javax.inject.Inject

class WorkManagerInitializerImpl @Inject constructor(
    private val context: Context,
    private val configuration: Configuration,
) : WorkManagerInitializer {

    /**
     * The lock makes the check and the initialize one step for callers of this object, since a
     * second WorkManager.initialize throws.
     */
    @Synchronized
    override fun initialize(): WorkManager {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, configuration)
        }
        return WorkManager.getInstance(context)
    }
}
