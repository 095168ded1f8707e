/*
 * Saves an ICS calendar payload received by an internet command. handleDownloadIcsFile checks the
 * name and data arguments. When the activity reports that it needs external storage permission, it
 * asks for that permission before running saveIcsFile. saveIcsFile parses the data into an intent
 * and launches it, writes the text to app-private storage, and passes the file to
 * StoreFileDataUseCase. Results go back through the onSuccess and onError callbacks.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download

import android.content.Context
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.permissions.PermissionType
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper
import com.jallatec.cysatro.owa.android.utils.IcsParser
import com.jallatec.cysatro.permissions.CustomDialogRequest
import com.jallatec.cysatro.permissions.EasyPermissions
import java.io.ByteArrayInputStream
import java.io.File
import java.io.OutputStreamWriter
import javax.inject.Inject
import org.json.JSONObject

class InternetDownloadCommandManagerImpl @Inject constructor(
    private val storeFileDataUseCase: StoreFileDataUseCase
) : InternetDownloadCommandManager {

    override fun handleDownloadIcsFile(
        args: JSONObject?,
        activity: MainOwaActivity,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        // A null args object yields null here, so it falls into the "Invalid parameters" branch
        // just like a missing or empty key.
        val name = args?.optString(ICS_NAME_KEY, "")
        val data = args?.optString(ICS_DATA_KEY, "")
        if (name.isNullOrEmpty() || data.isNullOrEmpty()) {
            onError("Invalid parameters")
        } else if (with(RuntimePermissionHelper) { activity.needExternalStoragePermission() }) {
            val rationale: CustomDialogRequest =
                with(RuntimePermissionHelper) { activity.buildCustomDialogRequest(
                    PermissionType.DownloadCsvCommand, true, true) }
            // start is the callback handed to the permission request to run the save; the two
            // other callbacks both report onError(null), so callers get no message on those paths.
            val start = { saveIcsFile(activity, name, data, onSuccess, onError) }
            val ok = { onError(null) }
            val no = { onError(null) }
            EasyPermissions.requestRuntimePermissions(activity.writeStoragePermissions,
                rationale,
                start,
                ok,
                no)
        } else {
            saveIcsFile(activity, name, data, onSuccess, onError)
        }
    }

    private fun saveIcsFile(
        activity: MainOwaActivity,
        fileName: String,
        data: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        // IcsParser returns an intent and an error message; the error is checked first, and a null
        // intent with no error is reported as "Unknown error".
        val (intent,
             icsError) = IcsParser.parseIntent(ByteArrayInputStream(data.toByteArray(charset("UTF-8"))))
        if (icsError != null) {
            onError(icsError)
        } else {
            if (intent != null) {
                activity.startActivity(intent)
                try {
                    // MODE_PRIVATE creates or overwrites fileName in the app's files directory,
                    // the same place filepath is rebuilt from below; use closes the writer even
                    // when write throws.
                    OutputStreamWriter(activity.applicationContext
                        .openFileOutput(fileName, Context.MODE_PRIVATE)).use { fos -> fos.write(data) }
                } catch (e: Exception) {
                    onError("File write failed")
                    return
                }
                val filepath = activity.applicationContext.filesDir.absolutePath + File.separator + fileName
                val file = File(filepath)
                // A null id from storeIcs is the failure signal; any non-null id counts as
                // success.
                val insertedIcsId = storeFileDataUseCase.storeIcs(file)
                if (insertedIcsId == null) {
                    onError("Error storing ICS file")
                } else {
                    onSuccess()
                }
            } else {
                onError("Unknown error")
            }
        }
    }

    companion object {

        private const val ICS_NAME_KEY = "name"
        private const val ICS_DATA_KEY = "data"
    }
}
