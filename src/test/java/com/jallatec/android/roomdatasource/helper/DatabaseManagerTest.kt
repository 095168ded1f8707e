/*
 * Builds DatabaseManager and DatabaseInitializer from their real collaborators on the Robolectric
 * application and checks opening, deleting and the path taken when SQLCipher is missing. The
 * manager and the coordinator share one DatabaseInitializer, one use-case group and one migrations
 * provider. Whatever state the initializer records is therefore visible to both.
 */
package com.jallatec.android.roomdatasource.helper

import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl
import com.cylevel.mobile.android.jallatec.startup.components.DatabaseInitializationCoordinator
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseRecoveryManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseResourceManager
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseSmartTimeoutManager
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider
import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase
import com.jallatec.mymobile.android.data.repositories.DatabaseRepositoryImpl
import com.jallatec.mymobile.android.domain.usecases.database.RetrieveEncryptedDatabasePasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import com.jallatec.mymobile.android.memorydatasource.DatabaseDataSourceImpl
import com.jallatec.mymobile.android.refactor.EncryptionManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val log = VsLogProviderImpl()
    private val io = Dispatchers.IO
    private val profiler = DeviceCapabilityProfiler(context, io, log)
    private val useCases = SessionDatabaseUseCaseGroup(
        RetrieveEncryptedDatabasePasswordUseCase(io, EncryptionManagerImpl(io), DatabaseRepositoryImpl(DatabaseDataSourceImpl(context)))
    )
    private val initializer = DatabaseInitializer(
        context, io, profiler, DatabaseGracefulFallbackManager(context, log), useCases,
        DatabaseSmartTimeoutManager(profiler, log), DatabaseRecoveryManager(io, log), DatabaseResourceManager(profiler, log), log
    )
    private val migrations = DatabaseMigrationsProvider()
    private val manager = DatabaseManager(context, io, log, useCases, migrations, initializer)

    @Test
    fun getDatabaseOpensTheConfiguredDatabaseAndRemoveDatabaseDeletesItsFile() = runBlocking {
        // The database file is named after the configuration's name, which is how both assertions
        // find it.
        val database = manager.getDatabase<TalvoNorDataBase>(DatabaseConfiguration.TalvoNor)
        assertTrue(database.isOpen)
        assertTrue(context.getDatabasePath(DatabaseConfiguration.TalvoNor.name).exists())

        // The connection is closed first; the test then expects removeDatabase to leave no file at
        // that path.
        database.close()
        manager.removeDatabase(DatabaseConfiguration.TalvoNor)
        assertFalse(context.getDatabasePath(DatabaseConfiguration.TalvoNor.name).exists())
    }

    @Test
    fun withoutSqlCipherPreparationFailsAndTheCoordinatorOpensNoDatabase() = runBlocking {
        // The test host has neither the SQLCipher native library (nor through ReLinker) nor an
        // Android key store for the passphrase.
        assertFalse(manager.prepareDatabaseToBeEncryptedOrObtained())

        // The coordinator gets a single config, pairing TalvoNorDataBase with its configuration
        // and migrations.
        val configs = listOf(DatabaseInitConfig(TalvoNorDataBase::class.java, DatabaseConfiguration.TalvoNor, migrations.talvoNorMigrations))
        // startInitialization returns a job; joining it waits for that job to end before the state
        // is read.
        DatabaseInitializationCoordinator(initializer, manager, configs, io).startInitialization().join()
        // The state is still NOT_STARTED, so no TalvoNor initialization was begun through the
        // shared initializer after preparation failed.
        assertEquals(DatabaseInitializer.InitializationState.NOT_STARTED, initializer.getInitializationState(DatabaseConfiguration.TalvoNor))
    }
}
