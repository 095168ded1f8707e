/*
 * Generic form of the scheduling the receivers do inline: queues one run of worker T once the
 * network is connected, as unique work named after T's class with REPLACE, so a newer call
 * replaces an unfinished earlier request. The input data defaults to empty.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

inline fun<reified T: ListenableWorker> Context.scheduleUnprotectedGeofenceWorker(data: Data = Data.Builder().build()) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val workManager = WorkManager.getInstance(this)
    val workRequest = OneTimeWorkRequestBuilder<T>()
        .setInputData(data)
        .setConstraints(constraints)
        .build()
    workManager.beginUniqueWork(T::class.java.simpleName, ExistingWorkPolicy.REPLACE, workRequest)
        .enqueue()
}
