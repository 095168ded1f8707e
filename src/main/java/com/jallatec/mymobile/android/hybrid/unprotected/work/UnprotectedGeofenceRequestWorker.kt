/*
 * Sends one home entry or exit event. The worker reads the installation identifier and event
 * direction from its input data, maps the direction to UnprotectedHomeEventType and hands both to
 * UnprotectedProtocol.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context

import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedGeofenceRequestWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Missing "token" or "type" keys become empty strings rather than nulls.
        val installationIdentifier = inputData.getString("token").orEmpty()
        val typeString = inputData.getString("type").orEmpty()
        // Only the exact strings "IN" and "OUT" are recognised. Any other value, including an
        // empty or lower-case one, maps to `$UNKNOWN` and is still sent.
        val type = when (typeString) {
            "IN" -> UnprotectedHomeEventType.IN
            "OUT" -> UnprotectedHomeEventType.OUT
            else -> UnprotectedHomeEventType.`$UNKNOWN`
        }
        type.rawValue()

        unprotectedProtocol.tryToSendRegisterUnprotectedHomeEvent(installationIdentifier, type)

        // Success is returned whenever the send call returns, with no retry requested from
        // WorkManager.
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo = context.createUnprotectedForegroundInfo()

}
