/*
 * Reads the stored session database credential and decrypts it with the shared key alias, all on
 * the injected IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSessionDataBaseCredentialUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val dataBaseRepository: DataBaseRepository,
    private val encryptionManager: EncryptionManager
) {
    suspend operator fun invoke(): Result<String> {
        return withContext(ioDispatcher) {
            // An empty stored value returns a successful empty string and skips decryption, so
            // callers cannot tell it apart from a decrypted empty credential.
            val sessionDataBaseCredential = dataBaseRepository.getSessionDataBaseCredential()
                .ifEmpty { return@withContext Result.success("") }
            // The decryption Result is returned unchanged, so a failure reaches the caller as a
            // failed Result.
            encryptionManager.decryptText(
                text = sessionDataBaseCredential,
                keyAlias = SESSION_ROOM_DATA_BASE_ENCRYPTION_KEY
            )
        }
    }
}
