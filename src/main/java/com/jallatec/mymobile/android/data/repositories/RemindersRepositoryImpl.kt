/*
 * Keeps the SOS reminder time as a string in the memory data source, with no parsing or checks.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository
import javax.inject.Inject

class RemindersRepositoryImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource,
) : RemindersRepository {
    override fun getReminderSOSMillis(): String = memoryDataSource.reminderSOSMillis

    /**
     * Overwrites any earlier value; the getter returns it unchanged.
     */
    override fun setReminderSOS(timeMillis: String) {
        memoryDataSource.reminderSOSMillis = timeMillis
    }
}
