/*
 * The type parameter lets any value pass straight to the repository's setPushNotification. This
 * class neither checks nor converts it, and returns the call's result.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class SetPushNotificationUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun <T> invoke(pushNotification: T) = repository.setPushNotification(pushNotification)
}
