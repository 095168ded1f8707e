/*
 * Supplies the title, the button labels and the button listeners for a two-button modal shown from
 * the SOS widget. The title and labels are getters, so each access reads the string resource from
 * the stored activity again. Both listeners are built once, when the dialog object is created, and
 * each is passed this instance with index 0 for the left button and 1 for the right.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views

import android.app.Activity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.TwoButtonsModalData
import com.jallatec.mymobile.android.xstranslation.R
import talnonia.TalnoNiaClickListener

class SosWidgetDialog(currentActivity: Activity): TwoButtonsModalData {

    val activity = currentActivity

    override val textMessage = ""
    override val titleMessage
        get() = activity.getString(R.string.XS_SOS_GUARDIAN_DIALOG_TITLE)

    private val leftButtonListener: OnModalClick = TalnoNiaClickListener(this, 0)

    override val leftButtonString
        get() = activity.getString(R.string.XS_SOS_GUARDIAN_DIALOG_BUTTON_CANCEL)

    override val leftButtonOnClickListener: OnModalClick?
        get() = leftButtonListener

    private val rightButtonListener: OnModalClick = TalnoNiaClickListener(this, 1)

    override val rightButtonString
        get() = activity.getString(R.string.XS_SOS_GUARDIAN_DIALOG_BUTTON_SEND)

    override val rightButtonOnClickListener: OnModalClick?
        get() = rightButtonListener
}
