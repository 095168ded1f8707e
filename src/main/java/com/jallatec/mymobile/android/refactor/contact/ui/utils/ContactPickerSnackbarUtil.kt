/*
 * Builds, but does not show, two styled snackbars for the contact picker. One warns of an empty
 * contact list and stays until the user taps OK. The other briefly reports that the selection
 * limit was reached. Both share the same background and text colours, an icon from the app icon
 * font, and unlimited text lines. Callers must call show() on the returned Snackbar.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.jallatec.mymobile.android.utils.allowInfiniteLines
import com.jallatec.mymobile.android.utils.withBackgroundColor
import com.jallatec.mymobile.android.utils.withTextColor
import com.jallatec.mymobile.android.utils.view.addMyMobileIcon
import com.jallatec.mymobile.android.xstranslation.R

object ContactPickerSnackbarUtil {
    /**
     * LENGTH_INDEFINITE keeps the bar on screen until it is dismissed. Tapping OK runs
     * onCloseView, and Snackbar dismisses itself after an action click.
     */
    fun createEmptyContactListSnackbar(view: View, onCloseView: () -> Unit): Snackbar {
        val warningMessage = view.context.getString(R.string.XS_CONTACT_PICKER_RETRIEVING_CONTACTS_FROM_AGENDA_WARNING)
        val okButton = view.context.getString(R.string.XS_OK)

        // The action text is white, set apart from the shared snackbar text colour.
        val snackbar = Snackbar.make(
            view,
            warningMessage,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(okButton) { onCloseView() }
            .setActionTextColor(ContextCompat.getColor(view.context, com.cylevel.mobile.android.jallatec.R.color.gnWhite))
            .addMyMobileIcon(MyMobileIconFont.Icon.mym_warning)
            .withBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    com.cylevel.mobile.android.jallatec.R.color.contact_picker_snackbar_bg
                )
            )
            .withTextColor(
                ContextCompat.getColor(
                    view.context,
                    com.cylevel.mobile.android.jallatec.R.color.contact_picker_snackbar_text
                )
            )
            .allowInfiniteLines()

        return snackbar
    }

    /**
     * No action button is set, so this bar goes away only on its own after LENGTH_SHORT.
     */
    fun createMaximumContactsSelectedSnackbar(view: View, maxContactsAvailableToSelect: String): Snackbar {
        // The limit is inserted as the format argument of the string resource, so it must arrive
        // already formatted as text.
        val warningMessage = view.context.getString(R.string.XS_MAXCONTACTS_DIALOG_MESSAGE, maxContactsAvailableToSelect)

        val snackbar = Snackbar.make(
            view,
            warningMessage,
            Snackbar.LENGTH_SHORT
        )
            .addMyMobileIcon(MyMobileIconFont.Icon.mym_info)
            .withBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    com.cylevel.mobile.android.jallatec.R.color.contact_picker_snackbar_bg
                )
            )
            .withTextColor(
                ContextCompat.getColor(
                    view.context,
                    com.cylevel.mobile.android.jallatec.R.color.contact_picker_snackbar_text
                )
            )
            .allowInfiniteLines()

        return snackbar
    }
}
