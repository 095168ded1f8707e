/*
 * Dagger map key carrying a ListenableWorker subclass, used for the worker-factory map.
 */
package com.cylevel.mobile.android.jallatec.di.worker

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
