package com.jallatec.mymobile.android.hybrid.mixin.xsouth

import android.content.Context
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps diagnostic traces of the background jobs (boot, geofencing alarms and transitions) in the
 * app's private files, so they can be read after the fact. Failing to write never reaches the
 * caller.
 */
class SouthLogsSaver {

    /** Saves the process's current log buffer, replacing the previous copy. */
    fun saveLogs(context: Context) {
        try {
            val process = ProcessBuilder("logcat", "-d").redirectErrorStream(true).start()
            val text = process.inputStream.bufferedReader().use { it.readText() }
            logFile(context, LOGCAT_FILE).writeText(text)
        } catch (e: IOException) {
            e.message
        }
    }

    /** Appends a timestamped line about the geofencing being (re)armed or cancelled. */
    fun saveReactivateGeofencing(context: Context, message: String) =
        append(context, GEOFENCING_FILE, message)

    /** Appends a timestamped line about a geofence transition. */
    fun saveEvent(context: Context, message: String) = append(context, EVENTS_FILE, message)

    private fun append(context: Context, name: String, message: String) {
        try {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            logFile(context, name).appendText("$time $message\n")
        } catch (e: IOException) {
            e.message
        }
    }

    private fun logFile(context: Context, name: String): File =
        File(context.filesDir, DIRECTORY).apply { mkdirs() }.resolve(name)

    private companion object {
        const val DIRECTORY = "south_logs"
        const val LOGCAT_FILE = "logcat.txt"
        const val GEOFENCING_FILE = "geofencing.txt"
        const val EVENTS_FILE = "events.txt"
    }
}
