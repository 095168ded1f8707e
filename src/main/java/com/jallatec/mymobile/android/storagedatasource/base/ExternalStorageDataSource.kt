/*
 * Copies an app file into shared external storage under a MyJallatec folder and returns its URI
 * string. On Android Q and later the copy goes through MediaStore as a pending entry that is
 * published once written. On earlier versions the file is copied straight into a folder under the
 * external storage root. The MIME type picks the subfolder: PDF and CSV go to Documents, ICS and
 * ZIP to Download.
 */
package com.jallatec.mymobile.android.storagedatasource.base

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

abstract class ExternalStorageDataSource(val context: Context) {

    fun store(file: File, mimeType: MIMEType): String? {
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(file, mimeType, file.name)
        } else {
            // Before Q the standard folder sits inside MyJallatec, so report.pdf lands at
            // <external root>/MyJallatec/Documents/report.pdf, the reverse nesting of the
            // MediaStore relative path.
            val downloadDirectory = Environment.getExternalStorageDirectory()
                .toString() + File.separator + "MyJallatec" + File.separator + when(mimeType) {
                MIMEType.PDF, MIMEType.CSV -> Environment.DIRECTORY_DOCUMENTS
                MIMEType.ICS, MIMEType.ZIP -> Environment.DIRECTORY_DOWNLOADS
            } + File.separator

            val outputDir = File(downloadDirectory)
            var destinationFile: File? = null
            val outputDirAvailable = try {
                // exists() short-circuits, so mkdirs() runs only for a missing folder; a
                // SecurityException counts as unavailable, and the method then returns null.
                outputDir.exists() || outputDir.mkdirs()
            } catch(e: SecurityException) {
                false
            }

            if (outputDirAvailable) {
                destinationFile = File(outputDir.path + File.separator + file.name)

                var source: FileChannel? = null
                var destination: FileChannel? = null
                try {
                    source = FileInputStream(file).channel
                    destination = FileOutputStream(destinationFile).channel
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                try {
                    // Copies the whole source in one transferTo call from position 0. The copy is
                    // skipped if either stream failed to open, and both channels are closed in
                    // finally.
                    if (source != null && destination != null) source.transferTo(0, source.size(), destination)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    source?.close()
                    destination?.close()
                }
            }

            if (destinationFile != null && destinationFile.exists()) {
                Uri.fromFile(destinationFile)
            } else null
        }

        return fileUri?.toString()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    open fun saveToMediaStore(
        file: File,
        mimeType: MIMEType,
        displayName: String
    ): Uri? {
        val resolver = context.contentResolver
        // RELATIVE_PATH below places the entry in this collection at, for example,
        // Documents/MyJallatec for a PDF.
        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val path = when (mimeType) {
            MIMEType.PDF, MIMEType.CSV -> Environment.DIRECTORY_DOCUMENTS
            MIMEType.ICS, MIMEType.ZIP -> Environment.DIRECTORY_DOWNLOADS
        } + File.separator + "MyJallatec"

        // The entry stays pending (hidden) until the content has been copied
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType.value)
            put(MediaStore.Files.FileColumns.TITLE, displayName)
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, displayName)
            put(MediaStore.Files.FileColumns.RELATIVE_PATH, path)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // A null result from insert skips the copy and the update, so null is returned.
        val fileUri: Uri? = resolver.insert(collection, contentValues)
        try {
            val inputStream = FileInputStream(file)
            fileUri?.let {
                resolver.openFileDescriptor(it, "w", null).use { fileDescriptor ->
                    val out = FileOutputStream(fileDescriptor?.fileDescriptor)
                    val buf = ByteArray(4096)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                    out.close()
                    inputStream.close()
                    fileDescriptor?.close()
                }
            }
        } catch (e: IOException) {
            // An IOException while opening or copying removes the row that was just inserted, and
            // the caller gets null.
            resolver.delete(fileUri!!, null, null)
            return null
        }

        return try {
            contentValues.apply {
                // Clearing first makes the update touch only IS_PENDING; setting it to 0 makes the
                // finished entry visible.
                clear()
                put(MediaStore.MediaColumns.IS_PENDING, 0)
                fileUri?.let {
                    resolver.update(
                        it,
                        this,
                        null,
                        null
                    )
                }
            }
            fileUri
        } catch (e: IOException) {
            resolver.delete(fileUri!!, null, null)
            null
        }
    }

    /**
     * value is written to the MIME_TYPE column. Both folder-choosing when expressions match every
     * constant, so a new constant needs a branch in each.
     */
    enum class MIMEType(val value: String) {
        PDF("application/pdf"),
        CSV("text/csv"),
        ICS("text/calendar"),
        ZIP("application/zip")
    }
}
