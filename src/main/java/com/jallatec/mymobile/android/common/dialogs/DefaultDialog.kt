package com.jallatec.mymobile.android.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.DialogDefaultBinding

/**
 * Title, message and a primary button, with an optional second (neutral) button. Either button
 * closes the dialog before its action runs; [dismissAction] runs when the dialog is cancelled
 * with back or a tap outside.
 */
class DefaultDialog @JvmOverloads constructor(
    context: Context,
    private val title: String?,
    private val description: String?,
    private val primaryButtonText: String?,
    private val primaryButtonAction: (() -> Unit)? = null,
    private val neutralText: String? = null,
    private val neutralButtonAction: (() -> Unit)? = null,
    private val dismissAction: (() -> Unit)? = null,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            tvTitle.text = title
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvMessage.text = description
            btnPositive.text = primaryButtonText
            btnPositive.setOnClickListener {
                dismiss()
                primaryButtonAction?.invoke()
            }
            btnNegative.text = neutralText
            btnNegative.visibility = if (neutralText == null) View.GONE else View.VISIBLE
            btnNegative.setOnClickListener {
                dismiss()
                neutralButtonAction?.invoke()
            }
        }
        setOnCancelListener { dismissAction?.invoke() }
    }
}
