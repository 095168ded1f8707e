package com.cylevel.mobile.android.jallatec.di

import androidx.work.Configuration
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.refactor.worker.OwaWorkerFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executors

/**
 * Dagger module for providing WorkManager configurations.
 *
 * This module is responsible for creating and providing the WorkManager Configuration.
 */
@Module
object WorkManagerConfigurationModule {

    /**
     * Provides the WorkManager configuration.
     */
    @Provides
    @PerApplication
    fun provideWorkManagerConfiguration(
        owaWorkerFactory: OwaWorkerFactory,
    ): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setWorkerFactory(owaWorkerFactory)
            .setJobSchedulerJobIdRange(1_000, 20_000)
            .setTaskExecutor(Executors.newSingleThreadExecutor())
            .setMaxSchedulerLimit(20)
            .build()
}
