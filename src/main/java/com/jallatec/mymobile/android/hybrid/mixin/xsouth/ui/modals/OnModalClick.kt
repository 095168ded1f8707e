package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals

import android.app.AlertDialog

/**
 * A modal button's action; it gets the dialog the button belongs to, and dismisses it when done.
 */
fun interface OnModalClick {
    fun onClick(dialog: AlertDialog)
}
