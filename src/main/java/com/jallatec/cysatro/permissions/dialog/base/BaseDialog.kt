package com.jallatec.cysatro.permissions.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A permission dialog drawn from a view binding. Subclasses keep the texts and listeners in the
 * *Value and *Listener fields and put them on their views in the set* methods; showCompatDialog
 * applies them all and shows the dialog.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    abstract val bindingInflater: (LayoutInflater) -> VB

    val binding: VB by lazy { bindingInflater(layoutInflater) }

    abstract var negativeListener: DialogInterface.OnClickListener?
    abstract var positiveListener: DialogInterface.OnClickListener?
    abstract var titleValue: CharSequence?
    abstract var messageValue: CharSequence?
    abstract var positiveValue: CharSequence?
    abstract var negativeValue: CharSequence?

    abstract fun setLayoutMessage(value: CharSequence?)
    abstract fun setLayoutTitle(value: CharSequence?)
    abstract fun setNegativeLayoutListener(listener: DialogInterface.OnClickListener?)
    abstract fun setNegativeText(value: CharSequence?)
    abstract fun setPositiveLayoutListener(listener: DialogInterface.OnClickListener?)
    abstract fun setPositiveText(value: CharSequence?)

    fun showCompatDialog() {
        setContentView(binding.root)
        setLayoutTitle(titleValue)
        setLayoutMessage(messageValue)
        setPositiveText(positiveValue)
        setNegativeText(negativeValue)
        setPositiveLayoutListener(positiveListener)
        setNegativeLayoutListener(negativeListener)
        show()
    }

    /**
     * Explains why a permission is asked before the system dialog appears.
     */
    abstract class BaseRationaleDialog<VB : ViewBinding>(context: Context) : BaseDialog<VB>(context)

    /**
     * Sends the user to the settings after a refusal; customIntent replaces the app's details
     * page as the destination.
     */
    abstract class BaseSettingsDialog<VB : ViewBinding>(context: Context) : BaseDialog<VB>(context) {
        abstract var customIntent: Intent?
    }
}
