/*
 * Exercises the session Room database: the DAO's single-row reads, updates and deletes on an
 * in-memory copy, and the migration of a version 1 database file when the module helper opens it
 * without SQLCipher. Each test wraps the suspending DAO calls in runBlocking, and the in-memory
 * database allows main-thread queries so they can run on the test thread.
 */
package com.jallatec.android.roomdatasource.encryptedsession

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cylevel.mobile.android.jallatec.di.database.DataBaseModuleUtil
import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity
import com.jallatec.cysatro.owa.android.common.AppStateManager
import com.jallatec.mymobile.android.presentation.common.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDataBaseTest {

    private val dataBase = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), SessionDataBase::class.java
    ).allowMainThreadQueries().build()

    private val dao = dataBase.sessionDao()

    @After
    fun close() = dataBase.close()

    @Test
    fun storedCredentialsAreReadBackAndDeletingEmptiesOnlyTheCredentialData() = runBlocking {
        // All later updates act on the row created here, whose default id reads back as 0.
        dao.insertInitialSessionData(EncryptedSessionEntity())
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "credential")
        dao.updateEncryptedLoginBiometryUser(userLoginCredentialUser = "user")
        dao.updateEncryptedLoginBiometryPass(userLoginCredentialPass = "pass")

        assertEquals("credential", dao.getEncryptedLoginCredentialData())
        // The entity's fields are in the order id, credential data, biometry pass, biometry user.
        assertEquals(EncryptedSessionEntity(0L, "credential", "pass", "user"), dao.getAllData())

        dao.deleteEncryptedLoginCredentialData()
        // Deleting the credential data sets it to an empty string and leaves the row and the
        // biometry fields in place.
        assertEquals("", dao.getEncryptedLoginCredentialData())
        assertEquals("user", dao.getEncryptedLoginBiometryUser())
        assertEquals("pass", dao.getEncryptedLoginBiometryPass())
    }

    @Test
    fun aSecondInitialRowKeepsTheStoredValuesAndReadsBeforeTheRowGiveNull() = runBlocking {
        assertNull(dao.getAllData())
        // With no row yet, the update changes nothing and the read still gives null.
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "lost")
        assertNull(dao.getEncryptedLoginCredentialData())

        dao.insertInitialSessionData(EncryptedSessionEntity())
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "kept")
        // A second initial insert, also with the default id, must not replace the stored row, so
        // the credential written in between survives.
        dao.insertInitialSessionData(EncryptedSessionEntity(userLoginCredentialData = "other"))
        assertEquals("kept", dao.getEncryptedLoginCredentialData())
    }

    @Test
    fun aVersionOneFileIsMigratedAndKeepsItsRow() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.openOrCreateDatabase("session_database.db", 0, null).apply {
            // Builds the version 1 schema by hand, with one credential column plus
            // interaction_number and a room_master_table row; setting version to 1 makes Room
            // migrate the file from version 1 when it is opened.
            execSQL("CREATE TABLE `EncryptedSessionEntity` (`id` INTEGER NOT NULL, `user_login_credential_data` TEXT, `interaction_number` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(42, 'version 1')")
            execSQL("INSERT INTO EncryptedSessionEntity VALUES(0, 'kept', 0)")
            version = 1
            close()
        }
        val noPassword = object : DataBaseManager {
            override suspend fun updateSessionDataBasePassword(data: String) = Result.failure<String>(Exception())
            override suspend fun getOrCreateSessionDataBasePassword() = Result.failure<String>(Exception())
            override suspend fun getNewPasswordIfNeeded() = Result.failure<String?>(Exception())
        }
        // SQLCipher can't load here, so the plain database is opened
        AppStateManager.isSqlCipherLoaded = false
        // The flag is process-wide, so it is restored in finally even when opening throws.
        val migrated = try {
            DataBaseModuleUtil(Dispatchers.IO, context, noPassword).provideEncryptedSessionDatabase()
        } finally {
            AppStateManager.isSqlCipherLoaded = true
        }

        // The row keeps its credential, and the biometry columns absent from version 1 come back
        // empty.
        assertEquals(EncryptedSessionEntity(0L, "kept", "", ""), migrated.sessionDao().getAllData())
        migrated.close()
    }
}
