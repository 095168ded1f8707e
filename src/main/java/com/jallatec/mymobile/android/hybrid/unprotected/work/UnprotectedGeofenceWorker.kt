/*
 * Turns a WorkManager input pair of token and event type into a home event sent through the
 * unprotected protocol, then reports success. The type text is matched exactly and
 * case-sensitively, so anything other than "IN" or "OUT" is sent as the unknown type.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedGeofenceWorker (
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val unprotectedProtocol: UnprotectedProtocol
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing key gives an empty token and an empty type instead of failing the work, and an
        // empty type then falls to the unknown branch.
        val token = inputData.getString("token") ?: ""
        val typeString = inputData.getString("type") ?: ""
        val type = when(typeString) {
            "IN" -> UnprotectedHomeEventType.IN
            "OUT" -> UnprotectedHomeEventType.OUT
            else -> UnprotectedHomeEventType.`$UNKNOWN`
        }
        type.rawValue()
        unprotectedProtocol.sendRegisterUnprotectedHomeEvent(token, type)
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo {
        return appContext.createUnprotectedForegroundInfo()
    }
}
