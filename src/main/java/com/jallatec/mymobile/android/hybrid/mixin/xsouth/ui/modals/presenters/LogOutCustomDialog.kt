/*
 * Supplies the exit modal's texts from the activity's string resources, and its two actions:
 * cancel closes the dialog, and confirm closes it and finishes the activity.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.presenters

import android.app.Activity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.TwoButtonsModalData
import com.jallatec.mymobile.android.xstranslation.R

/**
 * The exit modal: the left button closes the modal, the right one closes it and finishes the
 * activity.
 */
class LogOutCustomDialog(private val activity: Activity) : TwoButtonsModalData {

    /**
     * The texts are getters, looked up on every read rather than kept.
     */
    override val titleMessage: String
        get() = activity.getString(R.string.XS_DIALOG_EXIT_TITLE)

    override val textMessage: String
        get() = activity.getString(R.string.XS_DIALOG_EXIT_MESSAGE)

    override val leftButtonString: String
        get() = activity.getString(R.string.XS_CANCEL)

    override val leftButtonOnClickListener = OnModalClick { dialog -> dialog.dismiss() }

    override val rightButtonString: String
        get() = activity.getString(R.string.XS_DIALOG_EXIT_OK_BUTTON)

    override val rightButtonOnClickListener = OnModalClick { dialog ->
        dialog.dismiss()
        // The dialog is dismissed before the activity finishes, so it is not left on a closing
        // window.
        activity.finish()
    }
}
