/*
 * Routes java.util.logging records to Android's Log. setup strips the root logger's handlers,
 * installs this handler and sets the app-wide level to FINE. After that, each record passed to
 * publish is mapped to an Android priority and printed under its logger name.
 */
package com.jallatec.mymobile.android.common.logger

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.logging.Logger

class AndroidLoggingHandler : Handler() {
    override fun flush() {}

    override fun close() {}

    override fun isLoggable(record: LogRecord?): Boolean {
        super.isLoggable(record)

        return false
    }

    override fun publish(record: LogRecord) {
        val logLevel = record.level

        // Matching is by exact integer value, so CONFIG, FINER, FINEST and any custom level fall
        // to DEBUG.
        val level = when (logLevel.intValue()) {
            Level.SEVERE.intValue() -> Log.ERROR
            Level.WARNING.intValue() -> Log.WARN
            Level.INFO.intValue() -> Log.INFO
            Level.FINE.intValue() -> Log.DEBUG
            else -> Log.DEBUG
        }

        // When a throwable is attached, its stack trace follows the message after a colon.
        val throwableMessage = record.thrown
            ?.let { "${record.message}: ${Log.getStackTraceString(it)}" }
            ?: record.message

        // A RuntimeException from Log.println, such as from a null message, is swallowed so it
        // does not reach the code that logged.
        try {
            Log.println(level, record.loggerName, throwableMessage)
        } catch (ex: RuntimeException) {
            // what can you do...
        }
    }

    companion object {
        fun setup() {
            val rootLogger: Logger = LogManager.getLogManager().getLogger("")

            // Existing handlers are removed first so records are not printed twice.
            rootLogger.handlers.forEach { h: Handler -> rootLogger.removeHandler(h) }

            rootLogger.addHandler(AndroidLoggingHandler())

            rootLogger.level = Level.FINE // level for the whole app
        }
    }
}
