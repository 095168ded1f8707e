/*
 * Turns a silent families push into a location tracking health check. It reads the push priority
 * from the work input, maps it, and enqueues LocationTrackingHealthCheckWorker as unique work with
 * a flag saying whether the priority was high. Its Factory builds the worker with a priority
 * mapper for the app's worker factory.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory
import com.jallatec.mymobile.android.domain.models.push.PushNotificationPriority
import com.jallatec.mymobile.android.refactor.push.mapper.PushNotificationPriorityMapper
import javax.inject.Inject
import javax.inject.Provider

/**
 * A silent families push asks this device to check its location tracking: the health check runs,
 * told whether the push came with high priority.
 */
class ProcessFamiliesSilentNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pushNotificationPriorityMapper: PushNotificationPriorityMapper,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing or non-integer priority reads as Unknown, which is not high.
        val priority = inputData.keyValueMap[PushNotificationPriority.KEY]?.toString()?.toIntOrNull()
            ?.let { pushNotificationPriorityMapper.map(it) } ?: PushNotificationPriority.Unknown
        // The work is unique by the health check class name and uses REPLACE, so a newer push
        // cancels a pending or running check and queues its own; two pushes in a row leave only
        // the second check.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            LocationTrackingHealthCheckWorker::class.java.simpleName,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<LocationTrackingHealthCheckWorker>()
                .setInputData(
                    workDataOf(KEY_TRIGGERED_BY_HIGH_PRIORITY_NOTIFICATION to (priority == PushNotificationPriority.High))
                )
                .build()
        )
        // Success means only that the check was queued; this worker does not wait for the check's
        // own result.
        return Result.success()
    }

    class Factory @Inject constructor(
        private val pushNotificationPriorityMapperProvider: Provider<PushNotificationPriorityMapper>,
    ) : ChildWorkerFactory {
        /**
         * Takes a mapper from the provider each time a worker is built.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            ProcessFamiliesSilentNotificationWorker(appContext, params, pushNotificationPriorityMapperProvider.get())
    }
}
