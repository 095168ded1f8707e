/*
 * Reports whether encrypted login credential data is stored. It reads that data from the encrypted
 * session repository on the I/O dispatcher and tests its text.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckUserLoginCredentialDataExistUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: EncryptedSessionRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = withContext(ioDispatcher) {
        // An empty string gives false and a whitespace-only one gives true, and a failed read
        // passes through map unchanged.
        repository.getEncryptedLoginCredentialData().map { data ->
            data.isNotBlank() || data.isNotEmpty()
        }
    }
}
