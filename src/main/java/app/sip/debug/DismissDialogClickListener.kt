package app.sip.debug

import android.content.DialogInterface

/**
 * Dialog button that only closes its dialog (kind 1).
 */
class DismissDialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
