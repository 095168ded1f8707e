/*
 * A WorkManager worker that asks UnprotectedProtocol to reinitialize the geofence alarm. When run
 * in the foreground, it shows the shared notification from createUnprotectedForegroundInfo.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context

import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedGeofenceReactivateWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        unprotectedProtocol.handleReinitializeGeofencesAlarm()
        // Success is reported whenever the protocol call returns normally; its outcome is not
        // inspected.
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo = context.createUnprotectedForegroundInfo()

}
