/*
 * Shows a title, a message, a password field and a single button from the default text-view
 * layout, and compares the typed text with the expected password when the button is tapped.
 */
package com.jallatec.mymobile.android.hybrid.mixin.devmenu.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.DialogDefaultTextviewBinding

/**
 * Asks for the dev menu password. [callback] runs only when the typed text equals
 * [passwordToCompare]; a wrong password just closes the dialog.
 */
class DialogDevMenuPasswordChecker(
    activityContext: Context,
    private val title: String,
    private val message: String,
    private val positiveButtonLabel: String,
    private val passwordToCompare: String,
    private val callback: () -> Unit,
) : Dialog(activityContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDefaultTextviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            tvTitle.text = title
            tvMessage.text = message
            // Only the positive button stays, so the check runs only from that button.
            btnNegative.visibility = View.GONE
            btnPositive.text = positiveButtonLabel
            btnPositive.setOnClickListener {
                dismiss()
                // The match is exact and case-sensitive, so "Secret" against "secret" fails; the
                // dialog is already dismissed when the callback runs.
                if (editTextPassword.text.toString() == passwordToCompare) callback()
            }
        }
    }
}
