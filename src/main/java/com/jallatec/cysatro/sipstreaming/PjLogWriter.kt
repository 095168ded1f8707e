package com.jallatec.cysatro.sipstreaming

import android.util.Log
import org.pjsip.pjsua2.LogEntry
import org.pjsip.pjsua2.LogWriter

/**
 * Takes the pjsua2 library's log and the session's own lines. Verbose lines, and the library's
 * detail levels above 3, pass only while verbose logging is on.
 */
abstract class PjLogWriter : LogWriter() {

    private var verbose = false

    fun interface Factory {
        fun create(): PjLogWriter
    }

    abstract fun log(priority: Int, tag: String, message: String)

    fun setVerboseLogging(enabled: Boolean) {
        verbose = enabled
    }

    fun verbose(tag: String, message: String) {
        if (verbose) log(Log.VERBOSE, tag, message)
    }

    fun info(tag: String, message: String) {
        log(Log.INFO, tag, message)
    }

    fun error(tag: String, message: String) {
        log(Log.ERROR, tag, message)
    }

    override fun write(entry: LogEntry) {
        when {
            entry.level <= 1 -> log(Log.ERROR, "pjsua2", entry.msg)
            entry.level <= 3 -> log(Log.INFO, "pjsua2", entry.msg)
            verbose -> log(Log.VERBOSE, "pjsua2", entry.msg)
        }
    }
}
