/*
 * Suspends while the repository loads the saved user credentials, returning a non-null
 * UserCredentialsModel that callers need not null-check.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GetUserCredentialsUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    suspend operator fun invoke(): UserCredentialsModel = repository.getUserCredentials()
}
