/*
 * Reads the stored Guardian service number synchronously from the user preferences repository and
 * returns it as given.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class GetGuardianServiceNumberUseCase @Inject constructor(
    private val repository: UserPreferencesRepository,
) {
    operator fun invoke(): String {
        return repository.getGuardianServiceNumber()
    }
}
