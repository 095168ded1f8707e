/*
 * Clears the stored session hash through the repository and passes back whatever that repository
 * call returns.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class RemoveSessionHashUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke() =
        repository.removeSessionHash()
}
