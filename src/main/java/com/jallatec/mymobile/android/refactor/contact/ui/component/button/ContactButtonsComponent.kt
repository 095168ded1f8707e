/*
 * Inflates the picker's button bar into itself and labels both buttons from shared string
 * resources; the activity that hosts it implements Listener.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.button

import androidx.room.j_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.ComponentContactPickerButtonsBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.xstranslation.R

/**
 * The contact picker's close and confirm buttons.
 */
class ContactButtonsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val vbHelpers: VBHelpersImpl<ComponentContactPickerButtonsBinding> = VBHelpersImpl(),
) : FrameLayout(context, attrs, defStyleAttr), VBHelpers<ComponentContactPickerButtonsBinding> by vbHelpers {

    init {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child without
        // an addView call.
        vbHelpers.updateBinding(ComponentContactPickerButtonsBinding.inflate(LayoutInflater.from(context), this, true))
        // Set in code here, so any button text in the layout is replaced.
        binding.bComponentContactPickerClose.text = context.getString(R.string.XS_CANCEL)
        binding.bComponentContactPickerConfirm.text = context.getString(R.string.XS_DIALOG_BUTTON_ACCEPT)
        j_2(this, 22).invoke(binding)
    }

    /** Told of the confirm and close taps (j_2's kind 22 binds the buttons to it). */
    lateinit var listener: Listener

    /**
     * ContactPickerActivity finishes in onCloseView and returns the selected contacts in
     * onConfirmSelection.
     */
    interface Listener {
        fun onConfirmSelection()
        fun onCloseView()
    }
}
