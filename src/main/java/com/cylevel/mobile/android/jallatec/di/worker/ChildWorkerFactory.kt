/*
 * Contract for a per-worker-class factory that builds a ListenableWorker from the context and
 * WorkManager parameters.
 */
package com.cylevel.mobile.android.jallatec.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
