/*
 * Both calls do nothing while progressDialog is null; showing goes through safeShow under
 * PROGRESS_DIALOG_TAG.
 */
package com.jallatec.mymobile.android.common.behaviours

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallatec.mymobile.android.utils.safeShow

/**
 * A screen that shows a blocking progress dialog through [progressDialogFragmentManager].
 */
interface ProgressDialogBehaviour {
    var progressDialogFragmentManager: FragmentManager
    var progressDialog: DialogFragment?

    fun showProgressDialog() {
        progressDialog?.safeShow(progressDialogFragmentManager, PROGRESS_DIALOG_TAG)
    }

    fun dismissProgressDialog() {
        // Dismisses only a dialog that is added; allowing state loss lets this run after the
        // fragment state is saved.
        progressDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    companion object {
        const val PROGRESS_DIALOG_TAG = "progress_dialog"
    }
}
