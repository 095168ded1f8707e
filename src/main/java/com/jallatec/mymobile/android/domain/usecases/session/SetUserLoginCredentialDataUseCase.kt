/*
 * Encrypts the given login credential text under a fixed key name and stores the result in the
 * encrypted session repository, all on the I/O dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetUserLoginCredentialDataUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: EncryptedSessionRepository,
    private val encryptionManager: EncryptionManager,
) {
    suspend operator fun invoke(data: String): Result<Unit> = withContext(ioDispatcher) {
        // If encryption fails, the labelled return ends the block early with that failure, so
        // nothing is saved.
        val encryptedLoginCredentialData = encryptionManager.encryptText(
            data,
            "user_login_credential_data_encryption_key",
        ).getOrElse { return@withContext Result.failure(it) }

        // The save call's return is not checked. Success is reported once it returns without
        // throwing.
        repository.saveEncryptedLoginCredentialData(
            encryptedLoginCredentialData,
        )

        Result.success(Unit)
    }
}
