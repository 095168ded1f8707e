/*
 * Answers whether the credentials migration has finished by forwarding to
 * UserPreferencesRepository.isCredentialsMigrationEnded() on every invoke call.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GetMigrationEndedUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(): Boolean = repository.isCredentialsMigrationEnded()
}
