package com.jallatec.android.roomdatasource.helper.adaptive

import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseInitializerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val log = VsLogProviderImpl()
    private val io = Dispatchers.IO
    private val profiler = DeviceCapabilityProfiler(context, io, log)
    private val recovery = DatabaseRecoveryManager(io, log)
    private val migrations = DatabaseMigrationsProvider()
    private val initializer = DatabaseInitializer(
        context, io, profiler, DatabaseGracefulFallbackManager(context, log),
        SessionDatabaseUseCaseGroup(
            RetrieveEncryptedDatabasePasswordUseCase(io, EncryptionManagerImpl(io), DatabaseRepositoryImpl(DatabaseDataSourceImpl(context)))
        ),
        DatabaseSmartTimeoutManager(profiler, log), recovery, DatabaseResourceManager(profiler, log), log
    )

    @Test
    fun opensTheDatabaseFileOnceAndKeepsIt() = runBlocking {
        val database = initializer.getOrInitializeDatabase(
            TalvoNorDataBase::class.java, DatabaseConfiguration.TalvoNor, migrations.talvoNorMigrations
        )

        assertEquals(DatabaseInitializer.InitializationState.COMPLETED, initializer.getInitializationState(DatabaseConfiguration.TalvoNor))
        assertTrue(database.isOpen)
        assertTrue(context.getDatabasePath(DatabaseConfiguration.TalvoNor.name).exists())
        assertSame(
            database,
            initializer.getOrInitializeDatabase(TalvoNorDataBase::class.java, DatabaseConfiguration.TalvoNor, migrations.talvoNorMigrations)
        )
    }

    @Test
    fun aSessionDatabaseThatCannotOpenFallsBackToMemoryAndIsRecovered() = runBlocking {
        // The test host has no SQLCipher native library and no Android key store, so every
        // attempt to open the encrypted session database fails.
        val database = initializer.getOrInitializeDatabase(
            SessionDataBase::class.java, DatabaseConfiguration.Session, migrations.sessionMigrations
        )

        assertEquals(DatabaseInitializer.InitializationState.FAILED, initializer.getInitializationState(DatabaseConfiguration.Session))
        assertTrue(recovery.isRecovering(DatabaseConfiguration.Session))
        assertFalse(context.getDatabasePath(DatabaseConfiguration.Session.name).exists())
        database.sessionDao().insertInitialSessionData(EncryptedSessionEntity())
        assertNotNull(database.sessionDao().getAllData())

        initializer.clearDatabaseCache(DatabaseConfiguration.Session)
        assertEquals(DatabaseInitializer.InitializationState.NOT_STARTED, initializer.getInitializationState(DatabaseConfiguration.Session))
        recovery.cancelRecovery(DatabaseConfiguration.Session)
    }
}
