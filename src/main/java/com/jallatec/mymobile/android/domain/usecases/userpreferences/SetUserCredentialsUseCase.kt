/*
 * Writes the user name through the repository, then the remember device flag and the password
 * through two other use cases, in that order.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase
import javax.inject.Inject

/**
 * Stores the credentials of a login: the username, the password (encrypted) and whether the
 * device is remembered.
 */
class SetUserCredentialsUseCase @Inject constructor(
    private val repository: UserPreferencesRepository,
    private val setUserPasswordUseCase: SetUserPasswordUseCase,
    private val setRememberDeviceUseCase: SetRememberDeviceUseCase,
) {
    suspend operator fun invoke(credentials: UserCredentialsModel): Result<Unit> {
        repository.setUserName(credentials.username)
        setRememberDeviceUseCase(credentials.rememberDevice)
        // Only the password step's Result is returned. If it fails, the name and remember device
        // flag are already written; if either of the first two steps throws, the password is never
        // set.
        return setUserPasswordUseCase(credentials.password)
    }
}
