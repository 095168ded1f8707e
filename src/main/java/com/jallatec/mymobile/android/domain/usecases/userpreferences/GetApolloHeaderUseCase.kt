/*
 * Returns the header model from user preferences, asking the repository again on every call rather
 * than keeping a copy.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.models.user.ApolloHeaderModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GetApolloHeaderUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun invoke(): ApolloHeaderModel = repository.getApolloHeader()
}
