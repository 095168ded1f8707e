package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GetIsLiteWithTemporalFullModeUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    /**
     * True while a lite-mode session has temporarily opened the full app.
     */
    operator fun invoke(): Boolean = repository.liteMode && repository.getTemporalFullMode()
}
