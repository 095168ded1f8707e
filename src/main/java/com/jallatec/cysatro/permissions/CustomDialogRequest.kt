package com.jallatec.cysatro.permissions

import android.content.Context
import com.jallatec.cysatro.permissions.dialog.base.BaseDialog

/**
 * The app's own dialogs for a permission request: one shown before asking, one after a refusal.
 * Either may be left out.
 */
class CustomDialogRequest private constructor(
    val context: Context?,
    val customRationaleDialog: BaseDialog.BaseRationaleDialog<*>?,
    val customSettingsDialog: BaseDialog.BaseSettingsDialog<*>?,
) {
    class Builder(private val context: Context?) {
        private var rationaleDialog: BaseDialog.BaseRationaleDialog<*>? = null
        private var settingsDialog: BaseDialog.BaseSettingsDialog<*>? = null

        fun rationaleCustomDialog(dialog: BaseDialog.BaseRationaleDialog<*>) = apply { rationaleDialog = dialog }

        fun settingsCustomDialog(dialog: BaseDialog.BaseSettingsDialog<*>) = apply { settingsDialog = dialog }

        fun build() = CustomDialogRequest(context, rationaleDialog, settingsDialog)
    }
}
