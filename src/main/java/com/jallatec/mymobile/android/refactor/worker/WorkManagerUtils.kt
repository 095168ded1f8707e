/*
 * Two Context extensions that schedule a one-time WorkManager request for the reified worker type
 * T and pass it the given input Data. Both get the WorkManager provider from the application
 * component and enqueue inside a coroutine launched in a new scope, built from the Default
 * dispatcher and CoroutineExceptionHandlers.workManagerHandler. The connected variant starts
 * unique work named after the worker's simple class name. With the default REPLACE policy, a
 * second call for the same worker type replaces the pending request.
 */
package com.jallatec.mymobile.android.refactor.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.startup.CoroutineExceptionHandlers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Enqueues [T] as unique work named after the worker class. Without explicit
 * [constraints], the work requires a connected network.
 */
internal inline fun <reified T : ListenableWorker> Context.scheduleConnectedOneTimeWorker(
    data: Data = workDataOf(),
    constraints: Constraints? = null,
    policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
) {
    // Any constraints the caller passes are used as given, so they replace the default network
    // requirement rather than adding to it.
    val constraintsBuilt = constraints ?: Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    JallatecApplication.get().component.workManagerProvider()
        .run {
            CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler).launch {
                getWorkManagerInstance().beginUniqueWork(
                    T::class.java.simpleName,
                    policy,
                    OneTimeWorkRequestBuilder<T>()
                        .setInputData(data)
                        .setConstraints(constraintsBuilt)
                        .build()
                )
                    .enqueue()
            }
        }
}

/**
 * Enqueues [T] as a one-time work request without constraints.
 */
internal inline fun <reified T : ListenableWorker> Context.scheduleUnconstrainedOneTimeWorker(data: Data = workDataOf()) {
    JallatecApplication.get().component.workManagerProvider()
        .run {
            CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler).launch {
                // This is plain, non-unique work, so each call adds another request even while one
                // for the same worker type is still pending.
                getWorkManagerInstance()
                    .enqueue(
                        OneTimeWorkRequestBuilder<T>()
                            .setInputData(data)
                            .build()
                    )
            }
        }
}
