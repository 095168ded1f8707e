/*
 * Writes a file supplied by an internet command into the app's files directory and hands it to the
 * activity for viewing. openPdf reads name and data and keeps the target path inside filesDir
 * through isInsideDirectory. It decodes Base64 or writes plain text depending on isBase64, then
 * shows the loader and calls receivedViewPdfEvent. Missing args or empty fields set isError, which
 * produces one shared error message at the end.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open

import android.util.Base64
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import java.io.File
import javax.inject.Inject
import org.json.JSONObject

class InternetOpenViewCommandManagerImpl @Inject constructor(
    private val appLoaderManager: AppLoaderManager
) : InternetOpenViewCommandManager {

    override fun openPdf(
        isBase64: Boolean,
        args: JSONObject?,
        activity: MainOwaActivity,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        var isError = false

        if (args != null) {
            val name = args.optString("name")
            val data = args.optString("data")

            if (name.isNotEmpty() && data.isNotEmpty()) {
                val applicationContext = activity.applicationContext
                val file = File(applicationContext.filesDir, name)
                // A name such as "../x.pdf" resolves outside filesDir and is rejected before
                // anything is written.
                if (!isInsideDirectory(applicationContext.filesDir, file)) {
                    onError("Parameters not valid for Internet Command")
                    return
                }
                try {
                    /* Making sure the file content is what we want */
                    if (isBase64) {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // the catch below reports as the save error.
                        val pdfAsBytes = Base64.decode(data, Base64.DEFAULT)
                        file.writeBytes(pdfAsBytes)
                    } else {
                        file.writeText(data)
                    }
                } catch (e: Exception) {
                    onError("Problems saving the file")
                    return
                }
                appLoaderManager.showLoading()
                activity.receivedViewPdfEvent(file)
            } else {
                isError = true
            }
        } else {
            isError = true
        }

        if (isError) {
            val errorMessage = "Parameters not valid for Internet Command"
            onError(errorMessage)
        }
    }

    private fun isInsideDirectory(dir: File, file: File): Boolean {
        return try {
            // Appending the separator stops a sibling directory such as "files2" from matching a
            // "files" prefix; it also means a name resolving to filesDir itself fails.
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

}
