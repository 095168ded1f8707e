/*
 * Deletes the stored encrypted login credential data on the I/O dispatcher and reports the
 * outcome.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteUserLoginCredentialDataUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: EncryptedSessionRepository,
) {
    suspend operator fun invoke(): Result<Unit> = withContext(ioDispatcher) {
        // The call's return value is discarded, so invoke reports success whenever this returns.
        // If it throws, the exception leaves invoke instead of becoming a failure.
        repository.deleteEncryptedLoginCredentialData()
        Result.success(Unit)
    }
}
