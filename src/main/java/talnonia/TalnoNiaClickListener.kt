/*
 * Handles a tap on one option of the SOS widget dialog. With optionIndex 0, it ends the SOS
 * protocol, calls sendASIRES, shows the cancel toast and dismisses the dialog. Any other index
 * starts the protocol with false and the application context, shows the start toast and dismisses.
 * Both paths reach the protocol through the dialog activity's application context.
 */
package talnonia

import android.app.AlertDialog
import android.widget.Toast
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.SosWidgetDialog
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWidgetProtocol
import com.jallatec.mymobile.android.xstranslation.R

class TalnoNiaClickListener(val talnoNia: SosWidgetDialog, val optionIndex: Int) :
    OnModalClick {
    override fun onClick(dialog: AlertDialog) {
        when (optionIndex) {
            0 -> {
                val context = talnoNia.activity.applicationContext
                // The protocol is ended before sendASIRES is called on it.
                context.sosWidgetProtocol.endSosProtocol()
                talnoNia.activity.run {
                    applicationContext.sosWidgetProtocol.sendASIRES()
                    Toast.makeText(applicationContext, getString(R.string.XS_SOS_GUARDIAN_DIALOG_CANCEL), Toast.LENGTH_LONG)
                        .show()
                    dialog.dismiss()
                }
            }
            else -> {
                val context = talnoNia.activity.applicationContext
                context.sosWidgetProtocol.startSosProtocol(false, talnoNia.activity.applicationContext)
                talnoNia.activity.run {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.XS_SOS_GUARDIAN_DIALOG_START),
                        Toast.LENGTH_LONG
                    ).show()
                    dialog.dismiss()
                }
            }
        }
    }
}
