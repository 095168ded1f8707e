/*
 * Saves the demo-mode flag through UserPreferencesRepository.setDemoMode() synchronously,
 * returning whatever the repository call returns.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetDemoModeUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(isDemoMode: Boolean) = repository.setDemoMode(isDemoMode)
}
