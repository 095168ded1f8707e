/*
 * Reports why this app's previous process ended. It reads the platform exit history, which exists
 * on Android 11 and later, and sends a StatisticsHelper event for low-memory and user-requested
 * exits only.
 */
package com.jallatec.mymobile.android.utils

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel

object AppExitReasonLogger {
    /**
     * Callers must check that the SDK level is at least R before calling, because the annotation
     * only warns at build time and adds no runtime guard.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun logAppProcessExitReason(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A pid of 0 matches any process of this package and a maxNum of 1 keeps only the newest
        // record, so the list holds zero or one entry; an empty list logs nothing.
        val exitReasons =
            activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1)
        exitReasons.firstOrNull()?.let { exitReason ->
            when (exitReason.reason) {
                ApplicationExitInfo.REASON_LOW_MEMORY ->
                    StatisticsHelper.logEvent(
                        ElkDumpUtilErrorsEventModel.DUMP_EVENT_APP_EXTERNALLY_STOPPED,
                        logMessage =
                            "Last app process exit (not now) was due to low memory"
                    )
                ApplicationExitInfo.REASON_USER_REQUESTED ->
                    StatisticsHelper.logEvent(
                        ElkDumpUtilErrorsEventModel.DUMP_EVENT_APP_EXTERNALLY_STOPPED,
                        logMessage =
                            "Last app process exit (not now) was due to user request"
                    )
            }
        }
    }
}
