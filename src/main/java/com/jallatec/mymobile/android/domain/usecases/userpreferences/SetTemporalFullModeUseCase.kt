package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

/**
 * Temporal full mode lets a lite-mode session open the full app until it is turned off again.
 */
class SetTemporalFullModeUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(isTemporalFullMode: Boolean) = repository.setTemporalFullMode(isTemporalFullMode)
}
