package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GuardianTokenUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    var guardianToken: String
        get() = repository.getGuardianToken()
        set(value) = repository.setGuardianToken(value)
}
