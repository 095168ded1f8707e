/*
 * Background job that asks the unprotected protocol to re-create its geofences and then reports
 * success. Its foreground notification info comes from the same context extension the other
 * unprotected workers use.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedGeofenceAlarmWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        unprotectedProtocol.handleReinitializeGeofencesAlarm()
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo {
        return appContext.createUnprotectedForegroundInfo()
    }
}
