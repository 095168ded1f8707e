/*
 * Checks that DatabaseInitializer caches databases it opened and hands out a fallback when one
 * cannot be opened. The collaborators are real except three. The logger drops everything, the
 * encryption manager returns text unchanged, and the password repository throws on every read. As
 * a result the TalvoNor database opens while the session database fails.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase
import com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.DatabaseRepository
import com.jallatec.mymobile.android.domain.usecases.database.RetrieveEncryptedDatabasePasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseInitializerTest {

    private val log = object : VsLogProvider {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }

    /** A password store that can't be read, so the encrypted database never opens. */
    private val unreadablePasswords = object : DatabaseRepository {
        // Both the property getter and getSessionDatabasePassword throw IllegalStateException
        // through error(); writes are ignored.
        override var encryptedDatabasePassword: String
            get() = error("keystore unavailable")
            set(_) = Unit
        override fun removeDeprecatedData() = Unit
        override fun getSessionDatabasePassword(): String = error("keystore unavailable")
    }

    private val initializer = RuntimeEnvironment.getApplication().let { context ->
        val profiler = DeviceCapabilityProfiler(context, Dispatchers.Unconfined, log)
        DatabaseInitializer(
            context, Dispatchers.IO, profiler, DatabaseGracefulFallbackManager(context, log),
            SessionDatabaseUseCaseGroup(
                RetrieveEncryptedDatabasePasswordUseCase(Dispatchers.IO, object : EncryptionManager {
                    override suspend fun encryptText(text: String, keyAlias: String) = Result.success(text)
                    override suspend fun decryptText(text: String, keyAlias: String) = Result.success(text)
                }, unreadablePasswords),
            ),
            DatabaseSmartTimeoutManager(profiler, log), DatabaseRecoveryManager(Dispatchers.IO, log),
            DatabaseResourceManager(profiler, log), log,
        )
    }

    @Test
    fun opensADatabaseOnceAndHandsOutTheSameInstance() = runBlocking {
        val first = initializer.getOrInitializeDatabase(TalvoNorDataBase::class.java, DatabaseConfiguration.TalvoNor, arrayOf())
        val second = initializer.getOrInitializeDatabase(TalvoNorDataBase::class.java, DatabaseConfiguration.TalvoNor, arrayOf())

        // The second call returns the cached instance instead of a new database.
        assertSame(first, second)
        assertEquals(DatabaseInitializer.InitializationState.INITIALIZED, initializer.getInitializationState(DatabaseConfiguration.TalvoNor))
    }

    @Test
    fun aDatabaseThatCannotOpenGivesAFallbackUntilRecoveryClearsIt() = runBlocking {
        val session = DatabaseConfiguration.Session
        // The unreadable password keeps the session database from opening; the call still returns
        // a database rather than throwing.
        val fallback = initializer.getOrInitializeDatabase(SessionDataBase::class.java, session, arrayOf())

        assertEquals(DatabaseInitializer.InitializationState.FAILED, initializer.getInitializationState(session))
        // FAILED stays in place: a repeat call hands out the same fallback instance.
        assertSame(fallback, initializer.getOrInitializeDatabase(SessionDataBase::class.java, session, arrayOf()))

        // Clearing the cache is what moves the configuration from FAILED back to NOT_STARTED.
        initializer.clearDatabaseCache(session)
        assertEquals(DatabaseInitializer.InitializationState.NOT_STARTED, initializer.getInitializationState(session))
    }
}
