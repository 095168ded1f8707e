package com.jallatec.mymobile.android.hybrid.debug

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.xstranslation.R
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Support tools of the fatal error screen.
 */
object DevTools {

    /**
     * Saves the current log, zips the app's log files, stores the zip in shared storage and offers
     * it to the apps that can send it; a zip that can't be written or stored shows an error.
     */
    @JvmStatic
    fun sendLogFile(activity: Activity, storeZipFileUseCase: StoreZipFileUseCase) {
        SouthLogsSaver().saveLogs(activity)
        val uri = try {
            storeZipFileUseCase(zipLogs(activity))
        } catch (e: IOException) {
            null
        }
        if (uri == null) {
            Toast.makeText(activity, R.string.XS_ETC_ERROR, Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun zipLogs(activity: Activity): File {
        val zip = File(activity.cacheDir, "logs.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            File(activity.filesDir, "south_logs").listFiles()?.forEach { log ->
                out.putNextEntry(ZipEntry(log.name))
                log.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip
    }
}
