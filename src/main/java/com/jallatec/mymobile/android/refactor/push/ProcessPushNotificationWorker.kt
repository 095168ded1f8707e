/*
 * Runs one push notification job: it turns the WorkManager input data into a string map, reads an
 * optional integer priority from it, and passes both to the notification manager. Empty input, or
 * any exception during mapping or processing, ends the job as a failure. The nested factory builds
 * each worker from injected providers.
 */
package com.jallatec.mymobile.android.refactor.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory
import com.jallatec.mymobile.android.domain.models.push.PushNotificationPriority
import com.jallatec.mymobile.android.refactor.push.mapper.PushNotificationPriorityMapper
import javax.inject.Inject
import javax.inject.Provider

class ProcessPushNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pushServiceNotificationManager: PushServiceNotificationManager,
    private val pushNotificationPriorityMapper: PushNotificationPriorityMapper,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // Each input value is converted with toString, so a stored integer 2 becomes "2" and
            // the priority lookup below can parse it back.
            val stringMap = inputData.keyValueMap.mapValues { it.value.toString() }

            // With no input data there is no payload, so the job fails here and never reaches the
            // manager.
            if (stringMap.isEmpty()) {
                return Result.failure()
            }

            val data: Map<String, String?> = stringMap

            // A missing or non-numeric value such as "high" yields null through toIntOrNull, so
            // the Unknown default on the next line applies.
            val priorityFromString =
                data["push_notification_priority"]?.toIntOrNull()?.let { priority ->
                    pushNotificationPriorityMapper.map(priority)
                }

            val priority = priorityFromString ?: PushNotificationPriority.Unknown

            pushServiceNotificationManager.processReceivedNotification(
                dataPush = data,
                pushNotificationPriority = priority
            )

            priority.toString()
            Result.success()
        } catch (e: Exception) {
            e.message
            Result.failure()
        }
    }

    class Factory @Inject constructor(
        private val pushServiceNotificationManagerProvider: Provider<PushServiceNotificationManager>,
        private val pushNotificationPriorityMapperProvider: Provider<PushNotificationPriorityMapper>
    ) : ChildWorkerFactory {
        /**
         * Each call takes its dependencies from the providers, so every worker gets whatever
         * instances the providers return at that moment.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return ProcessPushNotificationWorker(
                appContext = appContext,
                workerParams = params,
                pushServiceNotificationManager = pushServiceNotificationManagerProvider.get(),
                pushNotificationPriorityMapper = pushNotificationPriorityMapperProvider.get(),
            )
        }
    }
}
