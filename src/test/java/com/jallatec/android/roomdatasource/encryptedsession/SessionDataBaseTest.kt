package com.jallatec.android.roomdatasource.encryptedsession

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity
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
        dao.insertInitialSessionData(EncryptedSessionEntity())
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "credential")
        dao.updateEncryptedLoginBiometryUser(userLoginCredentialUser = "user")
        dao.updateEncryptedLoginBiometryPass(userLoginCredentialPass = "pass")

        assertEquals("credential", dao.getEncryptedLoginCredentialData())
        assertEquals(EncryptedSessionEntity(0L, "credential", "pass", "user"), dao.getAllData())

        dao.deleteEncryptedLoginCredentialData()
        assertEquals("", dao.getEncryptedLoginCredentialData())
        assertEquals("user", dao.getEncryptedLoginBiometryUser())
        assertEquals("pass", dao.getEncryptedLoginBiometryPass())
    }

    @Test
    fun aSecondInitialRowKeepsTheStoredValuesAndReadsBeforeTheRowGiveNull() = runBlocking {
        assertNull(dao.getAllData())
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "lost")
        assertNull(dao.getEncryptedLoginCredentialData())

        dao.insertInitialSessionData(EncryptedSessionEntity())
        dao.updateEncryptedLoginCredentialData(userLoginCredentialData = "kept")
        dao.insertInitialSessionData(EncryptedSessionEntity(userLoginCredentialData = "other"))
        assertEquals("kept", dao.getEncryptedLoginCredentialData())
    }
}
