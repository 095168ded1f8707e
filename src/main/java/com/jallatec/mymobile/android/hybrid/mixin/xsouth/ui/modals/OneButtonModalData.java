package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals;

/**
 * What a one-button modal shows: a title, a message and one button with its label and action.
 */
public interface OneButtonModalData {
    String getTitleMessage();

    String getTextMessage();

    String getButtonString();

    OnModalClick getButtonOnClickListener();
}
