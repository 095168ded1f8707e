/*
 * Stores and reads the deep link by passing straight through to the deepLink property of
 * UserPreferencesRepository, with no checks or changes.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    fun setDeepLink(deepLink: String) {
        repository.deepLink = deepLink
    }

    fun getDeepLink(): String = repository.deepLink
}
