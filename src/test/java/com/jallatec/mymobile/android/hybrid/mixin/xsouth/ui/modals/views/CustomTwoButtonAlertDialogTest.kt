/*
 * Shows the exit dialog built from LogOutCustomDialog on a bare activity and checks both buttons:
 * cancel only dismisses it, while accept dismisses it and finishes the activity.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views

import android.app.Activity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.presenters.LogOutCustomDialog
import com.jallatec.mymobile.android.xstranslation.R as TranslationR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTwoButtonAlertDialogTest {

    /**
     * A plain Activity, without the app class in the configuration, hosts the dialog.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun showExitDialog() =
        CustomTwoButtonAlertDialog(activity, LogOutCustomDialog(activity)).apply { show() }

    @Test
    fun exitDialogCancelClosesOnlyTheDialog() {
        val dialog = showExitDialog()
        // The message and the cancel label must match the translated strings, so a text change in
        // the presenter shows up here.
        assertEquals(
            activity.getString(TranslationR.string.XS_DIALOG_EXIT_MESSAGE),
            dialog.message.text.toString(),
        )
        val cancel = dialog.no
        assertEquals(activity.getString(TranslationR.string.XS_CANCEL), cancel.text.toString())

        cancel.performClick()

        assertFalse(dialog.isShowing)
        // Cancel must leave the activity running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun exitDialogAcceptClosesTheActivity() {
        val dialog = showExitDialog()

        dialog.yes.performClick()

        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
