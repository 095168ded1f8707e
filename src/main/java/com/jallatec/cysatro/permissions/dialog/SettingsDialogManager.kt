package com.jallatec.cysatro.permissions.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jallatec.cysatro.permissions.dialog.base.BaseDialog

/**
 * Shows a settings dialog; its positive button opens customIntent, or the app's details page
 * when there is none, and tells onGoToSettings. The negative button only closes it.
 */
class SettingsDialogManager(
    private val context: Context,
    private val dialog: BaseDialog.BaseSettingsDialog<*>,
    private val onGoToSettings: () -> Unit,
    private val customIntent: Intent?,
) {
    fun showCompatDialog() {
        dialog.positiveListener = DialogInterface.OnClickListener { shown, _ ->
            shown.dismiss()
            onGoToSettings()
            context.startActivity(
                customIntent ?: Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        dialog.negativeListener = DialogInterface.OnClickListener { shown, _ -> shown.dismiss() }
        dialog.showCompatDialog()
    }
}
