/*
 * Stores and reads biometric login credentials, keeping the password in EncryptedSessionDataSource
 * and the username in SessionDataSource. The suspend methods switch to the injected IO dispatcher
 * before touching storage, and return true once the writes return. The username getter is
 * synchronous. Creating credentials writes both parts, removing them clears both, and updating the
 * alias replaces only the stored password.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class BiometryRepositoryImpl @Inject constructor(
    private val encryptedSessionDataSource: EncryptedSessionDataSource,
    private val sessionDataSource: SessionDataSource,
    private val vsLogProvider: VsLogProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BiometryRepository {

    /**
     * Always returns the username from SessionDataSource. When the migration flag is false, it
     * first calls the encrypted source under runBlocking, which blocks the calling thread until
     * that call finishes.
     */
    override val biometryUsername: String get() = run {
        vsLogProvider.d(TAG, "getBiometryUsername")

        if (!sessionDataSource.sensitiveSessionDataMigrationCompleted) {
            vsLogProvider.i(TAG, "getBiometryUsername - migration not completed")
            runBlocking { encryptedSessionDataSource.getEncryptedBiometryUsername().getOrDefault("") }
        }

        sessionDataSource.biometryUsername
    }

    /**
     * A failed password read becomes an empty string through getOrDefault. The username comes from
     * the plain session store, so the result pairs values from the two stores.
     */
    override suspend fun getEncryptedCredentials(): BiometryEncryptedCredentials = withContext(ioDispatcher) {
        vsLogProvider.d(TAG, "getEncryptedCredentials")
        BiometryEncryptedCredentials(
            password = encryptedSessionDataSource.getEncryptedBiometryPassword().getOrDefault(""),
            username = sessionDataSource.biometryUsername,
        )
    }

    override suspend fun createEncryptedCredentials(
        biometryEncryptedCredentials: BiometryEncryptedCredentials
    ): Boolean = withContext(ioDispatcher) {
        vsLogProvider.d(TAG, "createEncryptedCredentials")
        val username = biometryEncryptedCredentials.username
        val password = biometryEncryptedCredentials.password

        // Neither write is checked, so the method returns true whatever happens in the data
        // sources.
        encryptedSessionDataSource.setEncryptedBiometryPassword(password)
        sessionDataSource.biometryUsername = username

        true
    }

    override suspend fun removeEncryptedCredentials(): Boolean = withContext(ioDispatcher) {
        vsLogProvider.d(TAG, "clearEncryptedCredentials")
        // Clears both stores, undoing what createEncryptedCredentials wrote.
        encryptedSessionDataSource.removeEncryptedBiometryPassword()
        sessionDataSource.removeBiometryUsername()
        true
    }

    override suspend fun updateBiometryPasswordAlias(biometryEncryptedPassword: String): Boolean =
        withContext(ioDispatcher) {
            vsLogProvider.d(TAG, "updateBiometryPasswordAlias")
            // Only the encrypted password is replaced; the stored username stays as it was.
            encryptedSessionDataSource.setEncryptedBiometryPassword(biometryEncryptedPassword)
            true
        }

}
