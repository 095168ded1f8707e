package com.jallatec.android.roomdatasource.helper

sealed class DatabaseConfiguration(val name: String, val encrypted: Boolean) {

    /**
     * Only Session is flagged encrypted; TalvoNor data is kept unencrypted.
     */
    data object Session : DatabaseConfiguration(name = "session_database.db", encrypted = true)
    data object TalvoNor : DatabaseConfiguration(name = "TalvoNorTrips", encrypted = false)
}
