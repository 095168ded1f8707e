/*
 * Stores a Guardian service number synchronously through the user preferences repository, with no
 * validation and no return value.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class SetGuardianServiceNumberUseCase @Inject constructor(
    private val repository: UserPreferencesRepository,
) {
    operator fun invoke(serviceNumber: String) {
        repository.setGuardianServiceNumber(serviceNumber)
    }
}
