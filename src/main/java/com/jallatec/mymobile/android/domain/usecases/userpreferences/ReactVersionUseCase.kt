package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

/**
 * Version of the web bundle the hybrid part of the app runs.
 */
class ReactVersionUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    fun getVersion(): String = repository.getReactVersion()

    fun setReactVersion(version: String) = repository.setReactVersion(version)
}
