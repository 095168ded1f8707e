/*
 * Lets WorkManager build the three unprotected workers by class name, each getting the one
 * UnprotectedProtocol instance passed to this factory.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

class UnprotectedWorkerFactory(private val unprotectedProtocol: UnprotectedProtocol) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        when (workerClassName) {
            UnprotectedGeofenceRequestWorker::class.java.name -> UnprotectedGeofenceRequestWorker(appContext, workerParameters, unprotectedProtocol)
            UnprotectedRetrySendWorker::class.java.name -> UnprotectedRetrySendWorker(appContext, workerParameters, unprotectedProtocol)
            UnprotectedGeofenceReactivateWorker::class.java.name -> UnprotectedGeofenceReactivateWorker(appContext, workerParameters, unprotectedProtocol)

            else -> null
        }

}
