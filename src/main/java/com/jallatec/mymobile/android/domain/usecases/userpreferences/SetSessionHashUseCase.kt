/*
 * Suspending wrapper that passes the session hash string to the repository's setSessionHash; it
 * can only be called from a coroutine.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetSessionHashUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    suspend operator fun invoke(sessionHash: String) = repository.setSessionHash(sessionHash)
}
