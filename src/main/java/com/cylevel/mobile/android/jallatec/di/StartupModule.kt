package com.cylevel.mobile.android.jallatec.di

import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManager
import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManagerImpl
import com.cylevel.mobile.android.jallatec.startup.CriticalComponentManager
import com.cylevel.mobile.android.jallatec.startup.CriticalComponentManagerImpl
import com.cylevel.mobile.android.jallatec.startup.NonCriticalComponentManager
import com.cylevel.mobile.android.jallatec.startup.NonCriticalComponentManagerImpl
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinator
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinatorImpl
import com.cylevel.mobile.android.jallatec.startup.StartupPerformanceTracker
import com.cylevel.mobile.android.jallatec.startup.StartupPerformanceTrackerImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import threading.StartupThreadFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Dependency Injection module for startup components.
 * Provides the startup managers, StartupCoordinatorImpl, StartupPerformanceTrackerImpl, and a custom coroutine dispatcher.
 */
@Module
abstract class StartupModule {

    /**
     * Binds activity lifecycle manager implementation.
     */
    @PerApplication
    @Binds
    internal abstract fun bindActivityLifecycleManager(
        impl: ActivityLifecycleManagerImpl
    ): ActivityLifecycleManager

    /**
     * Binds critical component manager implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindCriticalComponentManager(
        impl: CriticalComponentManagerImpl
    ): CriticalComponentManager

    /**
     * Binds non-critical component manager implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindNonCriticalComponentManager(
        impl: NonCriticalComponentManagerImpl
    ): NonCriticalComponentManager

    /**
     * Binds startup coordinator implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindStartupCoordinator(
        impl: StartupCoordinatorImpl
    ): StartupCoordinator

    /**
     * Binds performance tracker implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindStartupPerformanceTracker(
        impl: StartupPerformanceTrackerImpl
    ): StartupPerformanceTracker

    companion object {
        /**
         * Provides the ThreadPoolExecutor for startup operations.
         * Uses one thread less than the available processors, between one and three threads.
         */
        @Provides
        @PerApplication
        fun provideStartupExecutor(): ThreadPoolExecutor {
            // Examples: 8 processors give 7, capped at 3; 2 give 1; 1 gives 0, which is raised to
            // 1. The result is always between 1 and 3 threads.
            val corePoolSize = (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1).coerceAtMost(3)
            // Core size equals maximum size, so the pool never grows past corePoolSize. With an
            // unbounded queue, extra tasks wait instead of spawning threads.
            val maximumPoolSize = corePoolSize
            // Keep-alive only affects threads above the core size, and none exist here. Core
            // threads stay alive unless allowCoreThreadTimeOut is enabled.
            val keepAliveTime = 30L
            val unit = TimeUnit.SECONDS
            // The queue is unbounded, so submissions are never rejected for capacity while the
            // executor is running.
            val workQueue = LinkedBlockingQueue<Runnable>()
            val threadFactory = StartupThreadFactory()

            return ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                threadFactory
            )
        }

        /**
         * Provides custom coroutine dispatcher for startup operations.
         * Backed by the startup ThreadPoolExecutor.
         */
        @Provides
        @PerApplication
        @Named("StartupDispatcher")
        fun provideStartupDispatcher(
            executor: ThreadPoolExecutor
        ): CoroutineDispatcher {
            // Wraps the same scoped executor, so coroutines on this dispatcher share its one to
            // three threads with any direct executor users. Closing the dispatcher shuts down the
            // executor.
            return executor.asCoroutineDispatcher()
        }
    }
}
