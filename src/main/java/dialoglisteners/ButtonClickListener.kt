package dialoglisteners

import android.content.DialogInterface
import android.view.View

/**
 * Hands a dialog button's click to the dialog's listener, with the dialog and the button's index.
 */
class ButtonClickListener(
    private val listener: DialogInterface.OnClickListener?,
    private val dialog: DialogInterface,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onClick(dialog, which)
    }
}
