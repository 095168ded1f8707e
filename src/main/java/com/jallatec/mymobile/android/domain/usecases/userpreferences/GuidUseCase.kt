package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

/**
 * The identifier of this installation of the app.
 */
class GuidUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    fun registerGuid() = repository.registerGUID()

    fun getGuid(): String = repository.getGUID()
}
