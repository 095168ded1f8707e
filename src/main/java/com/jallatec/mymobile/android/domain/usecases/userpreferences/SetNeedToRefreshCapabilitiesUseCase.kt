/*
 * Records whether capabilities need refreshing: invoke unwraps the params object, hands its
 * Boolean to the repository and returns that call's result.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class SetNeedToRefreshCapabilitiesUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {

    operator fun invoke(params: SetNeedToRefreshCapabilitiesUseCaseParams) =
        repository.setNeedToRefreshCapabilities(params.needToRefresh)
}
