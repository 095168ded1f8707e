package com.jallatec.mymobile.android.common.log

import android.content.Context
import android.util.Log
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A log kept in the app's private files: each line is appended with its time, level and tag, a
 * throwable's stack trace after it. Failing to write never reaches the caller.
 */
class AndroidFileLogger(context: Context) : VsLogProvider {

    private val file = File(context.filesDir, FILE_NAME)

    override fun d(tag: String, message: String) = write("D", tag, message, null)

    override fun i(tag: String, message: String) = write("I", tag, message, null)

    override fun w(tag: String, message: String, throwable: Throwable?) = write("W", tag, message, throwable)

    override fun e(tag: String, message: String, throwable: Throwable?) = write("E", tag, message, throwable)

    @Synchronized
    private fun write(level: String, tag: String, message: String, throwable: Throwable?) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        val trace = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        try {
            file.appendText("$time $level/$tag: $message$trace\n")
        } catch (e: IOException) {
            e.message
        }
    }

    private companion object {
        const val FILE_NAME = "app_log.txt"
    }
}
