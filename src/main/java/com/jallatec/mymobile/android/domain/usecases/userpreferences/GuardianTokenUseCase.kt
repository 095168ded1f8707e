/*
 * Groups reading and writing of the guardian token in one class; both methods forward straight to
 * the same repository.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GuardianTokenUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    fun getGuardianToken(): String = repository.getGuardianToken()

    /**
     * Returns whatever the repository setter returns, because the type is inferred from the
     * expression body.
     */
    fun setGuardianToken(token: String) = repository.setGuardianToken(token)
}
