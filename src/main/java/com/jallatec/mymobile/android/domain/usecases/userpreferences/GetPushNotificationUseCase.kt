/*
 * Reads a stored push notification as the given class, delegating to the repository; the result is
 * nullable, so callers must handle null.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import javax.inject.Inject

class GetPushNotificationUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    operator fun <T> invoke(pushNotificationClass: Class<T>): T? = repository.getPushNotification(pushNotificationClass)
}
