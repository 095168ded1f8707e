/*
 * Builds DataBaseManagerImpl from the four session-database use cases. They run over an in-memory
 * DataBaseRepository and an EncryptionManager that reverses text in both directions. The tests
 * check that a new password is issued only once after the stored version code rises. They also
 * check that the credential is stored encrypted and read back decrypted. Dispatchers.Unconfined is
 * passed everywhere, so each suspend call stays on the runBlocking thread.
 */
package com.jallatec.mymobile.android.refactor.room

import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository
import com.jallatec.mymobile.android.domain.usecases.database.GetSessionDataBaseCredentialUseCase
import com.jallatec.mymobile.android.domain.usecases.database.GetSessionDataBaseLastVersionCodeUseCase
import com.jallatec.mymobile.android.domain.usecases.database.SessionDataBaseUseCaseGroup
import com.jallatec.mymobile.android.domain.usecases.database.SetSessionDataBaseCredentialUseCase
import com.jallatec.mymobile.android.domain.usecases.database.SetSessionDataBaseLastVersionCodeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DataBaseManagerImplTest {

    private val repository = object : DataBaseRepository {
        // Holds whatever the credential use cases write, in encrypted form; starts empty.
        var credential = ""
        // Last recorded version code; starts at 0.
        var versionCode = 0
        override fun getSessionDataBaseCredential() = credential
        override fun setSessionDataBaseCredential(credential: String) { this.credential = credential }
        override fun getSessionDataBaseLastVersionCode() = versionCode
        override fun setSessionDataBaseLastVersionCode(versionCode: Int) { this.versionCode = versionCode }
    }

    // Reversing stands in for the key store cipher.
    private val encryption = object : EncryptionManager {
        override suspend fun encryptText(text: String, keyAlias: String) = Result.success(text.reversed())
        override suspend fun decryptText(text: String, keyAlias: String) = Result.success(text.reversed())
    }

    private val manager = DataBaseManagerImpl(
        Dispatchers.Unconfined,
        SessionDataBaseUseCaseGroup(
            GetSessionDataBaseCredentialUseCase(Dispatchers.Unconfined, repository, encryption),
            SetSessionDataBaseCredentialUseCase(Dispatchers.Unconfined, repository, encryption),
            GetSessionDataBaseLastVersionCodeUseCase(repository),
            SetSessionDataBaseLastVersionCodeUseCase(repository),
        )
    )

    @Test
    fun givesANewPasswordOnlyOnceAfterTheVersionRises() = runBlocking {
        repository.versionCode = 236
        // With 236 stored, this call returns a 32-character password and raises the stored code to
        // 237.
        val password = manager.getNewPasswordIfNeeded().getOrThrow()
        assertEquals(32, password!!.length)
        assertEquals(237, repository.versionCode)
        // With the code already raised, the next call returns no password.
        assertNull(manager.getNewPasswordIfNeeded().getOrThrow())
    }

    @Test
    fun keepsTheStoredPasswordAndStoresItEncrypted() = runBlocking {
        // With the credential still empty, a 32-character password is created.
        assertEquals(32, manager.getOrCreateSessionDataBasePassword().getOrThrow().length)
        manager.updateSessionDataBasePassword("stored-key").getOrThrow()
        // The repository holds the reversed text produced by encryptText.
        assertEquals("yek-derots", repository.credential)
        // Reading decrypts the stored value back to exactly what was set, instead of creating a
        // new one.
        assertEquals("stored-key", manager.getOrCreateSessionDataBasePassword().getOrThrow())
    }
}
