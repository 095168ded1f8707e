package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetNeedToForceGetServices @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    /**
     * Marks the installation services to be fetched again, through the capabilities refresh flag.
     */
    operator fun invoke(needToForce: Boolean = true) = repository.setNeedToRefreshCapabilities(needToForce)
}
