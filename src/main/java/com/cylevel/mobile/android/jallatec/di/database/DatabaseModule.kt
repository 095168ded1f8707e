/*
 * Dagger module that builds the database layer as application-scoped singletons and hands out the
 * session and TalvoNor DAOs. A single DeviceCapabilityProfiler instance is shared by the timeout
 * manager, resource manager, KPI provider and initializer. DatabaseInitializer combines those
 * helpers with the fallback and recovery managers and the session use-case group. DatabaseManager
 * wraps the initializer, and DatabaseInitializationCoordinator drives both over a list of init
 * configurations. The DAO and SessionDataBase providers block on DatabaseManager.getDatabase and
 * then cast the generic RoomDatabase to the concrete database type.
 */
package com.cylevel.mobile.android.jallatec.di.database

import android.content.Context
import androidx.room.RoomDatabase
import com.cylevel.mobile.android.jallatec.startup.components.DatabaseInitializationCoordinator
import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig
import com.jallatec.android.roomdatasource.helper.DatabaseManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseRecoveryManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseResourceManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseSmartTimeoutManager
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.DeviceKpiProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import com.jallatec.mymobile.android.providers.DeviceKpiProviderImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

/**
 * Including DatabaseConfigurationModule merges its bindings into this module's graph, so any
 * component that installs DatabaseModule also gets them.
 */
@Module(
    includes = [
        DatabaseConfigurationModule::class
    ]
)
/**
 * Every provider sits in the companion object, so Dagger can call them as static methods and never
 * has to create an instance of this interface.
 */
internal interface DatabaseModule {

    companion object {

        @PerApplication
        @Provides
        fun provideDatabaseHelper(
            vsLogProvider: VsLogProvider,
            sessionDataBaseUseCaseGroup: SessionDatabaseUseCaseGroup,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            @ApplicationContext context: Context,
            migrationsProvider: DatabaseMigrationsProvider,
            databaseSmartTimeoutManager: DatabaseSmartTimeoutManager,
            databaseGracefulFallbackManager: DatabaseGracefulFallbackManager,
            databaseInitializer: DatabaseInitializer
        ): DatabaseManager {
            // Named arguments keep the mapping to the DatabaseManager constructor explicit, so
            // reordering its parameters cannot silently swap the two CoroutineDispatcher-free
            // context and provider values.
            return DatabaseManager(
                context = context,
                vsLogProvider = vsLogProvider,
                ioDispatcher = ioDispatcher,
                sessionDataBaseUseCaseGroup = sessionDataBaseUseCaseGroup,
                migrationsProvider = migrationsProvider,
                databaseInitializer = databaseInitializer
            )
        }

        /**
         * Within this module the recovery manager is injected only into DatabaseInitializer.
         */
        @PerApplication
        @Provides
        fun provideDatabaseRecoveryManager(
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            vsLogProvider: VsLogProvider
        ): DatabaseRecoveryManager {
            return DatabaseRecoveryManager(ioDispatcher, vsLogProvider)
        }

        /**
         * Scoped so the timeout manager, resource manager, KPI provider and initializer all read
         * the same profiling results instead of profiling the device separately.
         */
        @PerApplication
        @Provides
        fun provideDeviceCapabilityProfiler(
            @ApplicationContext context: Context,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            vsLogProvider: VsLogProvider
        ): DeviceCapabilityProfiler {
            return DeviceCapabilityProfiler(context, ioDispatcher, vsLogProvider)
        }

        @PerApplication
        @Provides
        fun provideDatabaseSmartTimeoutManager(
            deviceProfiler: DeviceCapabilityProfiler,
            vsLogProvider: VsLogProvider
        ): DatabaseSmartTimeoutManager {
            return DatabaseSmartTimeoutManager(deviceProfiler, vsLogProvider)
        }

        /**
         * Binds the DeviceKpiProvider interface to DeviceKpiProviderImpl, which reads from the
         * shared profiler and fallback manager.
         */
        @PerApplication
        @Provides
        fun provideDeviceKpiProvider(
            deviceProfiler: DeviceCapabilityProfiler,
            fallbackManager: DatabaseGracefulFallbackManager
        ): DeviceKpiProvider {
            return DeviceKpiProviderImpl(deviceProfiler, fallbackManager)
        }

        @PerApplication
        @Provides
        fun provideDatabaseGracefulFallbackManager(
            @ApplicationContext context: Context,
            vsLogProvider: VsLogProvider
        ): DatabaseGracefulFallbackManager {
            return DatabaseGracefulFallbackManager(context, vsLogProvider)
        }

        /**
         * Built only once per application scope, so the blocking below occurs at most once, when
         * the first injection site asks for the DAO.
         */
        @PerApplication
        @Provides
        fun provideSessionDao(
            databaseManager: DatabaseManager
        ): EncryptedSessionDao {
            // runBlocking suspends nothing; it blocks whichever thread Dagger is injecting on
            // until getDatabase completes. If that is the main thread, the UI waits for the whole
            // database open or initialization.
            return runBlocking {
                databaseManager.getDatabase<RoomDatabase>(DatabaseConfiguration.Session)
                    .let {
                        // The Session configuration has to produce a SessionDataBase; any other
                        // RoomDatabase subtype throws ClassCastException at this point, when the
                        // DAO is first injected.
                        it as SessionDataBase
                    }.sessionDao()
            }
        }

        /**
         * The session database itself, for callers that take it rather than its DAO; blocks like
         * the DAO providers, once per application scope.
         */
        @PerApplication
        @Provides
        fun provideSessionDataBase(
            databaseManager: DatabaseManager
        ): SessionDataBase = runBlocking {
            // The same blocking getDatabase call and cast as in provideSessionDao, here returning
            // the database rather than its DAO.
            databaseManager.getDatabase<RoomDatabase>(DatabaseConfiguration.Session) as SessionDataBase
        }

        @PerApplication
        @Provides
        fun provideDatabaseResourceManager(
            deviceCapabilityProfiler: DeviceCapabilityProfiler,
            vsLogProvider: VsLogProvider
        ): DatabaseResourceManager {
            // The resource manager reuses the shared profiler, so its view of the device matches
            // the one the timeout manager sees.
            return DatabaseResourceManager(deviceCapabilityProfiler, vsLogProvider)
        }

        /**
         * Car Crash Detection DAO.
         */
        @PerApplication
        @Provides
        fun provideTalvoNorTripDao(
            databaseManager: DatabaseManager
        ): TalvoNorTripDao {
            // Blocks the injecting thread in the same way as the session DAO provider, but for the
            // TalvoNor configuration.
            return runBlocking {
                databaseManager.getDatabase<RoomDatabase>(DatabaseConfiguration.TalvoNor)
                    .let {
                        // The cast assumes the TalvoNor configuration yields a TalvoNorDataBase;
                        // any other type throws ClassCastException when the DAO is first injected.
                        it as TalvoNorDataBase
                    }.talvoNorTripDao()
            }
        }

        /**
         * DatabaseManager depends on this initializer, so Dagger builds it, and all nine of its
         * dependencies, before the first DatabaseManager is created.
         */
        @PerApplication
        @Provides
        fun provideDatabaseInitializer(
            @ApplicationContext context: Context,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            deviceProfiler: DeviceCapabilityProfiler,
            databaseGracefulFallbackManager: DatabaseGracefulFallbackManager,
            sessionDataBaseUseCaseGroup: SessionDatabaseUseCaseGroup,
            databaseSmartTimeoutManager: DatabaseSmartTimeoutManager,
            databaseRecoveryManager: DatabaseRecoveryManager,
            databaseResourceManager: DatabaseResourceManager,
            vsLogProvider: VsLogProvider
        ): DatabaseInitializer {
            // The arguments are positional, so their order has to match the DatabaseInitializer
            // constructor exactly. Several of them share types with others, such as Context and
            // the managers, so a swap might not be caught at compile time.
            return DatabaseInitializer(
                context,
                ioDispatcher,
                deviceProfiler,
                databaseGracefulFallbackManager,
                sessionDataBaseUseCaseGroup,
                databaseSmartTimeoutManager,
                databaseRecoveryManager,
                databaseResourceManager,
                vsLogProvider
            )
        }

        /**
         * databaseConfigurations is the list of initialization targets the coordinator works
         * through with the shared initializer and manager.
         */
        @PerApplication
        @Provides
        fun provideDatabaseInitializationCoordinator(
            databaseInitializer: DatabaseInitializer,
            databaseConfigurations: List<DatabaseInitConfig<out RoomDatabase>>,
            databaseManager: DatabaseManager,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
        ): DatabaseInitializationCoordinator {
            // The arguments are positional and do not follow the provider's parameter order: the
            // manager comes before the configuration list, to match the coordinator's constructor.
            return DatabaseInitializationCoordinator(
                databaseInitializer,
                databaseManager,
                databaseConfigurations,
                ioDispatcher
            )
        }

    }

}
