/*
 * Reads the encrypted password from the login repository and decrypts it under the user password
 * key alias, all on the IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The stored password, decrypted.
 */
class GetUserPasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: LoginRepository,
    private val encryptionManager: EncryptionManager,
) {
    suspend operator fun invoke(): Result<String> = withContext(ioDispatcher) {
        // fold keeps both branches a Result<String>. A read failure is passed on as it is, and a
        // successful read yields whatever Result decryptText returns, so callers see one Result
        // covering both steps.
        repository.getEncryptedUserPassword().fold(
            onSuccess = { encryptionManager.decryptText(it, USER_PASSWORD_KEY_ALIAS) },
            onFailure = { Result.failure(it) },
        )
    }
}
