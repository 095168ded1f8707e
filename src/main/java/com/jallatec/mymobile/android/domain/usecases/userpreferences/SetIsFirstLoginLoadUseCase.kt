/*
 * Writes the first-login-load flag through the repository; invoke forwards the given Boolean as is
 * and returns that call's result.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class SetIsFirstLoginLoadUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke(isFirstLoginLoad: Boolean) =
        repository.setFirstLoginLoad(isFirstLoginLoad)
}
