package com.jallatec.cysatro.permissions.dialog

import com.jallatec.cysatro.permissions.dialog.base.BaseDialog

/**
 * Shows a rationale dialog whose positive button continues the request and whose negative button
 * declines it; either closes the dialog first.
 */
class RationaleDialogManager(
    private val dialog: BaseDialog.BaseRationaleDialog<*>,
    private val onConfirm: () -> Unit,
    private val onDecline: () -> Unit,
) {
    fun showDialog() {
        dialog.positiveListener = android.content.DialogInterface.OnClickListener { shown, _ ->
            shown.dismiss()
            onConfirm()
        }
        dialog.negativeListener = android.content.DialogInterface.OnClickListener { shown, _ ->
            shown.dismiss()
            onDecline()
        }
        dialog.showCompatDialog()
    }
}
