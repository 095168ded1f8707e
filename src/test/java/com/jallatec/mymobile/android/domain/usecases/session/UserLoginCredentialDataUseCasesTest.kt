/*
 * Checks that the four login-credential use cases work together over one encrypted session store.
 * Set encrypts the text before saving it, Get decrypts what was saved, Check reports whether
 * anything is stored, and Delete clears it. The tests pair an in-memory session with a reversible
 * cipher that prefixes the key alias and reverses the text, so the stored value never holds the
 * plain secret.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserLoginCredentialDataUseCasesTest {

    /**
     * Keeps the single saved value in memory. Delete resets it to the same initial text, so Check
     * must answer false again afterwards.
     */
    private class StoredSession : EncryptedSessionRepository {
        var data = ""
        override suspend fun getEncryptedLoginCredentialData() = Result.success(data)
        override suspend fun saveEncryptedLoginCredentialData(data: String) {
            this.data = data
        }
        override suspend fun deleteEncryptedLoginCredentialData() {
            data = ""
        }
    }

    /** Reversible stand-in for the keystore cipher; fails for the key it is told to refuse. */
    private class Cipher(private val refusedKey: String? = null) : EncryptionManager {
        override suspend fun encryptText(text: String, keyAlias: String) =
            if (keyAlias == refusedKey) Result.failure(IllegalStateException("key unavailable"))
            else Result.success("$keyAlias:${text.reversed()}")

        override suspend fun decryptText(text: String, keyAlias: String) =
            Result.success(text.removePrefix("$keyAlias:").reversed())
    }

    /**
     * The unconfined dispatcher starts each use case's work in the calling thread, so the tests
     * need no thread pool.
     */
    private val io = Dispatchers.Unconfined

    @Test
    fun storedCredentialsComeBackDecryptedAndNeverInPlainText() = runBlocking {
        val session = StoredSession()
        val cipher = Cipher()

        assertEquals(Result.success(false), CheckUserLoginCredentialDataExistUseCase(io, session)())
        // The saved value becomes the key alias, a colon and the reversed input. Get removes the
        // prefix and reverses it back.
        SetUserLoginCredentialDataUseCase(io, session, cipher)("user:secret")

        // Reversing the input changes the order of its letters, so the plain secret is absent only
        // if the value went through the cipher.
        assertTrue(!session.data.contains("secret"))
        assertEquals(Result.success(true), CheckUserLoginCredentialDataExistUseCase(io, session)())
        assertEquals(Result.success("user:secret"), GetUserLoginCredentialDataUseCase(io, session, cipher)())
        DeleteUserLoginCredentialDataUseCase(io, session)()
        assertEquals(Result.success(false), CheckUserLoginCredentialDataExistUseCase(io, session)())
    }

    @Test
    fun aFailedEncryptionStoresNothing() = runBlocking {
        val session = StoredSession()

        // This cipher refuses exactly this alias. The expected failure message therefore shows
        // that SetUserLoginCredentialDataUseCase encrypts under it.
        val result = SetUserLoginCredentialDataUseCase(io, session, Cipher("user_login_credential_data_encryption_key"))("user:secret")

        assertEquals("key unavailable", result.exceptionOrNull()?.message)
        // After the failed encryption the store still holds its initial text, so nothing was
        // saved.
        assertEquals("", session.data)
    }
}
