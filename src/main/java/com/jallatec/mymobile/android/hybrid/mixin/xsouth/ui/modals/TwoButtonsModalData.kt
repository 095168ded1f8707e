package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals

/**
 * What a two-button modal shows: a title, a message and a left and a right button, each with its
 * label and action. A button without an action just closes the modal.
 */
interface TwoButtonsModalData {
    val titleMessage: String?
    val textMessage: String?
    val leftButtonString: String?
    val leftButtonOnClickListener: OnModalClick?
    val rightButtonString: String?
    val rightButtonOnClickListener: OnModalClick?
}
