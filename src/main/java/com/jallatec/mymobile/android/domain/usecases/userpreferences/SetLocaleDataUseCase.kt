/*
 * Hands the LocaleDataModel, as received, to the repository's setLocaleData and returns that
 * call's result. The model is neither checked nor changed here.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetLocaleDataUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(localeData: LocaleDataModel) = repository.setLocaleData(localeData)
}
