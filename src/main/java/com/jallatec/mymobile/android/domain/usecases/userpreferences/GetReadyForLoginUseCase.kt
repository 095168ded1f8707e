/*
 * Returns the repository's ready-for-login flag unchanged; because invoke is an operator, callers
 * invoke the instance directly.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class GetReadyForLoginUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke(): Boolean = repository.isReadyForLogin()
}
