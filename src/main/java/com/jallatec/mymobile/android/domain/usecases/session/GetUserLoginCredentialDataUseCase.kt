/*
 * Reads the encrypted login credential data on the I/O dispatcher and decrypts it into plain text.
 * A failure from either the read or the decryption becomes the returned result.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUserLoginCredentialDataUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: EncryptedSessionRepository,
    private val encryptionManager: EncryptionManager,
) {
    suspend operator fun invoke(): Result<String> = withContext(ioDispatcher) {
        // The key name matches the one the encrypting use case passes, so the same key is used for
        // both. A failed read is returned as it is, and decryption is skipped.
        repository.getEncryptedLoginCredentialData().fold(
            onSuccess = { encryptedData ->
                encryptionManager.decryptText(
                    encryptedData,
                    "user_login_credential_data_encryption_key",
                )
            },
            onFailure = { Result.failure(it) },
        )
    }
}
