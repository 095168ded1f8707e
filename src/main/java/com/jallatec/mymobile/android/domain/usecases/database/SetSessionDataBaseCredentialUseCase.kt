/*
 * Encrypts a session database credential with the shared key alias and stores the ciphertext, on
 * the injected IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetSessionDataBaseCredentialUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val dataBaseRepository: DataBaseRepository,
    private val encryptionManager: EncryptionManager
) {
    suspend operator fun invoke(data: String): Result<Unit> {
        return withContext(ioDispatcher) {
            // Storing runs only when encryption succeeds, so a failed encryption leaves the stored
            // credential as it was; the trailing map drops the ciphertext, turning success into
            // Unit while a failure keeps its exception.
            encryptionManager.encryptText(
                text = data,
                keyAlias = SESSION_ROOM_DATA_BASE_ENCRYPTION_KEY
            ).onSuccess { encryptedData ->
                dataBaseRepository.setSessionDataBaseCredential(encryptedData)
            }.map {}
        }
    }
}
