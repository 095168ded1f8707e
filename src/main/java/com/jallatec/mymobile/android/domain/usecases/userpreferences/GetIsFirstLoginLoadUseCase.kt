/*
 * Reads the first-login-load flag straight from the injected preferences repository, adding no
 * logic of its own.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class GetIsFirstLoginLoadUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke(): Boolean = repository.isFirstLoginLoad()
}
