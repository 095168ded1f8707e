/*
 * Classifies exceptions and logged events as SQLCipher or database trouble by case-insensitive
 * substring matching. Exceptions are judged only by their message. Events are judged by their name
 * against fixed fragments, and by their log message against the same three fragments used for
 * exceptions.
 */
package com.jallatec.mymobile.android.domain.statistics

/** Centralized SQLCipher error detection logic */
object SqlCipherErrorDetector {
    fun isSqlCipherError(exception: Throwable): Boolean {
        // A throwable with no message is never treated as a SQLCipher error, and its cause chain
        // is not examined.
        val message = exception.message ?: return false
        return message.contains("sqlcipher", ignoreCase = true) ||
            message.contains("SQLiteConnection.nativeOpen", ignoreCase = true) ||
            message.contains("library loaded", ignoreCase = true)
    }

    fun isSqlCipherRelatedEvent(eventName: String, logMessage: String?): Boolean {
        // Any name containing a fragment matches, so a name such as "x_database_error_y" counts. A
        // null logMessage leaves only the name checks.
        return eventName.contains("SQLCIPHER", ignoreCase = true) ||
            eventName.contains("DATABASE_ERROR", ignoreCase = true) ||
            eventName.contains("DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER", ignoreCase = true) ||
            eventName.contains(
                "DUMP_EVENT_LOADING_SESSION_DATABASE_ERROR",
                ignoreCase = true
            ) ||
            eventName.contains(
                "DUMP_EVENT_ERROR_LOADING_ROOM_DATABASE",
                ignoreCase = true
            ) ||
            (logMessage != null &&
                (
                    logMessage.contains("sqlcipher", ignoreCase = true) ||
                        logMessage.contains("SQLiteConnection.nativeOpen", ignoreCase = true) ||
                        logMessage.contains("library loaded", ignoreCase = true)
                    ))
    }
}
