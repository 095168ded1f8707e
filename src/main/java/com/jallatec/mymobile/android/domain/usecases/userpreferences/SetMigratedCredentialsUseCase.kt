/*
 * Passes isMigrating to the repository's setMigratingCredentials and returns its result. The use
 * case adds no logic of its own.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetMigratedCredentialsUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(isMigrating: Boolean) = repository.setMigratingCredentials(isMigrating)
}
