/*
 * Reads and writes the SOS reminder time, passed as a String of milliseconds.
 */
package com.jallatec.mymobile.android.domain.repositories

interface RemindersRepository {
    fun getReminderSOSMillis(): String
    fun setReminderSOS(timeMillis: String)
}
