package com.cylevel.mobile.android.jallatec.startup.components.initializer

import android.content.Context
import android.util.Log
import com.jallatec.mymobile.android.common.logger.AndroidLoggingHandler
import javax.inject.Inject

/**
 * Sends the java.util.logging records of the app and its libraries to Android's log, first of
 * the startup steps so the others can log.
 */
class LoggingInitializerImpl @Inject constructor(
    private val context: Context,
) : LoggingInitializer {

    override fun initialize() {
        AndroidLoggingHandler.setup()
        Log.i(TAG, "Logging set up for ${context.packageName}")
    }

    private companion object {
        const val TAG = "LoggingInitializer"
    }
}
