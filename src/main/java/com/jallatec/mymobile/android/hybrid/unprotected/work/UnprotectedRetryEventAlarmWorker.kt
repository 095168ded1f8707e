/*
 * Background job that makes the unprotected protocol retry sending its event. It returns success
 * once that call returns, so WorkManager does not retry this run itself; any further retry timing
 * has to come from the protocol.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedRetryEventAlarmWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        unprotectedProtocol.reTrySendUnprotectedEvent()
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo {
        return appContext.createUnprotectedForegroundInfo()
    }
}
