/*
 * Wires the startup layer: each startup service and initializer interface is mapped to its Impl as
 * an application-scoped binding, and NewAppMixin is supplied as a SouthOwaAppMixin built from the
 * injected Context. The abstract @Binds methods only link interfaces to classes, while the
 * companion's @Provides method is the one place an object is constructed by hand. Since every
 * binding carries @PerApplication, each initializer resolves to one shared instance for the
 * component. Declaration order means nothing to Dagger, so nothing here fixes the order in which
 * the initializers run.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManager
import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManagerImpl
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncher
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncherImpl
import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingService
import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingServiceImpl
import com.cylevel.mobile.android.jallatec.startup.components.WorkManagerProvider
import com.cylevel.mobile.android.jallatec.startup.components.WorkManagerProviderImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializerImpl
import com.cylevel.mobile.android.jallatec.startup.components.initializer.WorkManagerInitializer
import com.cylevel.mobile.android.jallatec.startup.components.initializer.WorkManagerInitializerImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.refactor.NewAppMixin
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Dependency Injection module for startup component providers and initializers.
 * Provides instances of WorkManagerProviderImpl, AppVersionManagerImpl, and PrewarmingServiceImpl.
 */
@Module
abstract class StartupComponentsModule {

    /**
     * Binds post injection task launcher implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindPostInjectionTaskLauncher(
        impl: PostInjectionTaskLauncherImpl
    ): PostInjectionTaskLauncher

    /**
     * Binds WorkManager configuration provider implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindWorkManagerProvider(
        impl: WorkManagerProviderImpl
    ): WorkManagerProvider

    /**
     * Binds app version and migration manager implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindAppVersionManager(
        impl: AppVersionManagerImpl
    ): AppVersionManager

    /**
     * Binds prewarming service implementation.
     */
    @PerApplication
    @Binds
    abstract fun bindPrewarmingService(
        impl: PrewarmingServiceImpl
    ): PrewarmingService

    // Initializer bindings
    
    @PerApplication
    @Binds
    abstract fun bindLoggingInitializer(
        impl: LoggingInitializerImpl
    ): LoggingInitializer

    /**
     * Separate from the WorkManagerProvider binding above; the two interfaces resolve to different
     * classes, each created once.
     */
    @PerApplication
    @Binds
    abstract fun bindWorkManagerInitializer(
        impl: WorkManagerInitializerImpl
    ): WorkManagerInitializer

    /**
     * Like every binding here, the Impl must itself be injectable, or the component fails to
     * compile.
     */
    @PerApplication
    @Binds
    abstract fun bindDatabaseInitializer(
        impl: DatabaseInitializerImpl
    ): DatabaseInitializer

    /**
     * Scoped, so repeated injection of StatisticsInitializer hands back the same object instead of
     * a new one.
     */
    @PerApplication
    @Binds
    abstract fun bindStatisticsInitializer(
        impl: StatisticsInitializerImpl
    ): StatisticsInitializer

    /**
     * Binds the FirebaseInitializer key; swapping implementations means changing only this
     * parameter type.
     */
    @PerApplication
    @Binds
    abstract fun bindFirebaseInitializer(
        impl: FirebaseInitializerImpl
    ): FirebaseInitializer

    /**
     * Same binding pattern; UtilityInitializer is resolved to one shared UtilityInitializerImpl.
     */
    @PerApplication
    @Binds
    abstract fun bindUtilityInitializer(
        impl: UtilityInitializerImpl
    ): UtilityInitializer

    /**
     * Scoping is declared on the binding, so requests for ApmInitializer share one
     * ApmInitializerImpl even if that class carries no scope annotation of its own.
     */
    @PerApplication
    @Binds
    abstract fun bindApmInitializer(
        impl: ApmInitializerImpl
    ): ApmInitializer

    @PerApplication
    @Binds
    abstract fun bindTalvoNorInitializer(
        impl: TalvoNorInitializerImpl
    ): TalvoNorInitializer

    /**
     * Adding another initializer needs an interface, an Impl and one more method here with the
     * same two annotations.
     */
    @PerApplication
    @Binds
    abstract fun bindErrorHandlerInitializer(
        impl: ErrorHandlerInitializerImpl
    ): ErrorHandlerInitializer

    companion object {
        /**
         * Provides the NewAppMixin instance.
         */
        @Provides
        @PerApplication
        fun provideNewAppMixin(context: Context): NewAppMixin {
            // Callers injecting NewAppMixin always get this SouthOwaAppMixin; the Context must be
            // bound elsewhere in the component.
            return SouthOwaAppMixin(context)
        }
    }
}
