/*
 * Stores the ready-for-login flag through the repository, passing the caller's Boolean unchanged;
 * GetReadyForLoginUseCase reads it back.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class SetIsReadyForLoginUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke(isReadyForLogin: Boolean) =
        repository.setIsReadyForLogin(isReadyForLogin)
}
