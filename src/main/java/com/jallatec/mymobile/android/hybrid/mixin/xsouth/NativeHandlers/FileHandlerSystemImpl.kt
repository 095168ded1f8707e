package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files that the web app hands over (Base64 content), kept in the app's files directory and shared
 * through a file provider.
 */
class FileHandlerSystemImpl {

    /**
     * Decodes data into name in the app's files directory. Null when the content isn't Base64, the
     * name leads outside the directory or the write fails.
     */
    fun saveDataInFile(name: String, data: String, context: Context): File? {
        val directory = context.filesDir
        val file = File(directory, name)
        return try {
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                return null
            }
            file.writeBytes(Base64.decode(data, Base64.DEFAULT))
            file
        } catch (e: Exception) {
            null
        }
    }

    fun getUriFromFile(file: File, context: Context, authority: String): Uri =
        FileProvider.getUriForFile(context, authority, file)

    fun getMimeTypeByExtension(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}
