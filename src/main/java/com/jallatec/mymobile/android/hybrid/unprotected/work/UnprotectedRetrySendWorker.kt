/*
 * A worker that triggers UnprotectedProtocol's retry of unsent events. It is enqueued by
 * UnprotectedRetrySendReceiver once a network is available.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context

import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedRetrySendWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        unprotectedProtocol.reTrySendUnprotectedEvent()
        // Success is reported whenever the retry call returns normally, so WorkManager never
        // reschedules this request by itself.
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo = context.createUnprotectedForegroundInfo()

}
