/*
 * Shows dialogs without crashing when the window is gone or the fragment is already added.
 */
@file:JvmName("DialogExtensions")

package com.jallatec.mymobile.android.utils

import android.app.Dialog
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun Dialog.safeShow() {
    // A BadTokenException means the dialog is simply not shown.
    try {
        show()
    } catch (exception: WindowManager.BadTokenException) {
        // Do nothing
        exception.message
    }
}

/**
 * Showing an already added fragment again would throw, so that case returns Unit.
 */
fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String?) = if (!isAdded) {
    show(fragmentManager, tag)
} else {
    // Do nothing
}
