/*
 * Reports whether an encrypted user password is stored, running the repository read on the IO
 * dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckUserPasswordExistUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: LoginRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = withContext(ioDispatcher) {
        // A repository failure passes through unchanged. Otherwise "" gives success(false) and any
        // non-empty value gives success(true).
        repository.getEncryptedUserPassword().map { it.isNotEmpty() }
    }
}
