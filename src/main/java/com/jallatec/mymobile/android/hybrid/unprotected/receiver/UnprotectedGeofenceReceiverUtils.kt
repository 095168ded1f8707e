/*
 * Defines a Context extension that enqueues a one-time WorkManager job for any worker type T. The
 * job only runs with a connected network. It is registered as unique work named after the worker's
 * simple class name, and REPLACE means a new call replaces an earlier pending run. The enqueue
 * happens in a new coroutine on the Default dispatcher, so the caller returns before the work is
 * queued.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.startup.CoroutineExceptionHandlers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Reified T lets the class object and simple name be read at runtime; when no data is passed, an
 * empty Data is sent to the worker.
 */
internal inline fun <reified T : ListenableWorker> Context.scheduleUnprotectedGeofenceWorker(
    data: Data = Data.Builder().build()
) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(networkType = NetworkType.CONNECTED)
        .build()
    val workManagerProvider = JallatecApplication.get().component.workManagerProvider()
    // Each call builds a fresh scope that is never cancelled, and failures go to
    // workManagerHandler.
    val coroutineScope = CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler)

    coroutineScope.launch {
        val workManager = workManagerProvider.getWorkManagerInstance()
        workManager.beginUniqueWork(
            T::class.java.simpleName,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<T>()
                .setInputData(data)
                .setConstraints(constraints)
                .build(),
        ).enqueue()
    }
}
