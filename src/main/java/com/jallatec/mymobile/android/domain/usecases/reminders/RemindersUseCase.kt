package com.jallatec.mymobile.android.domain.usecases.reminders

import com.jallatec.mymobile.android.domain.repositories.RemindersRepository
import javax.inject.Inject

/**
 * Stores when the SOS reminder was last saved, as epoch milliseconds in text.
 */
class RemindersUseCase @Inject constructor(
    private val repository: RemindersRepository
) {
    fun setReminderSOS(timeMillis: String) = repository.setReminderSOS(timeMillis)
}
