/*
 * Deletes the stored encrypted user password while running on the IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteUserPasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: LoginRepository,
) {
    suspend operator fun invoke(): Result<Unit> = withContext(ioDispatcher) {
        repository.deleteEncryptedUserPassword()
        // Success is reported whenever the delete call returns. Its return value is ignored, and
        // an exception it throws leaves invoke instead of becoming a failure Result.
        Result.success(Unit)
    }
}
