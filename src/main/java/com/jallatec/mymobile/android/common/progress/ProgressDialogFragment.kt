/*
 * Shows a non-cancelable, indeterminate progress dialog with a transparent window and a custom
 * loading layout, hosted in a DialogFragment.
 */
package com.jallatec.mymobile.android.common.progress

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.utils.safeShow

class ProgressDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ProgressDialog(context).apply {
            isIndeterminate = true
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // setContentView comes after safeShow, because ProgressDialog installs its own content
            // when first created, which would otherwise overwrite the custom layout.
            safeShow()
            setContentView(R.layout.xs_layout_loading_dialog)
        }

        return dialog
    }
}
