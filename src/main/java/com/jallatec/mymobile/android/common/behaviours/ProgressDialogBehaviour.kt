package com.jallatec.mymobile.android.common.behaviours

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

private const val TAG = "ProgressDialogBehaviour"

/**
 * A screen that shows a blocking progress dialog: one dialog at a time, shown and dismissed on the
 * screen's fragment manager. Nothing is shown once the manager has saved its state, and a dismiss
 * then still goes through.
 */
interface ProgressDialogBehaviour {
    var progressDialogFragmentManager: FragmentManager
    var progressDialog: DialogFragment?

    fun showProgressDialog() {
        val dialog = progressDialog ?: return
        val manager = progressDialogFragmentManager
        if (dialog.isAdded || manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
        dialog.show(manager, TAG)
    }

    fun dismissProgressDialog() {
        val dialog = progressDialog ?: return
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
