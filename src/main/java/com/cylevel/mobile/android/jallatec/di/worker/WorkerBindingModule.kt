/*
 * Gathers three workers' Factory types into a Dagger map keyed by worker class and typed as
 * ChildWorkerFactory, so a lookup by class finds the factory for that worker.
 */
package com.cylevel.mobile.android.jallatec.di.worker

import com.jallatec.mymobile.android.refactor.locationtracking.worker.LocationTrackingHealthCheckWorker
import com.jallatec.mymobile.android.refactor.locationtracking.worker.ProcessFamiliesSilentNotificationWorker
import com.jallatec.mymobile.android.refactor.push.ProcessPushNotificationWorker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object WorkerBindingModule {

    /**
     * Each provider returns the injected factory unchanged; the upcast compiles only because the
     * Factory implements ChildWorkerFactory.
     */
    @Provides
    @IntoMap
    @WorkerKey(ProcessFamiliesSilentNotificationWorker::class)
    fun provideFamiliesSilentWorker(
        factory: ProcessFamiliesSilentNotificationWorker.Factory
    ): ChildWorkerFactory =
        factory

    @Provides
    @IntoMap
    @WorkerKey(LocationTrackingHealthCheckWorker::class)
    fun provideLocationHealthCheckWorker(
        factory: LocationTrackingHealthCheckWorker.Factory
    ): ChildWorkerFactory =
        factory

    @Provides
    @IntoMap
    @WorkerKey(ProcessPushNotificationWorker::class)
    fun providePushWorker(
        factory: ProcessPushNotificationWorker.Factory
    ): ChildWorkerFactory =
        factory
}
