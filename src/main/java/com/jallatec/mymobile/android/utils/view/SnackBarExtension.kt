/*
 * Adds a tinted icon-font drawable at the start of a Snackbar's message text and returns the same
 * Snackbar so calls can be chained.
 */
package com.jallatec.mymobile.android.utils.view

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.mikepenz.iconics.utils.colorRes
import com.jallatec.cysatro.owa.android.utils.AndroidUtil
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling

fun Snackbar.addMyMobileIcon(icon: MyMobileIconFont.Icon, @ColorRes paintColor: Int = com.cylevel.mobile.android.jallatec.R.color.whiteOwa): Snackbar {
    try {
        // Looks up the Material snackbar_text view; if the lookup or the cast fails, the exception
        // goes to tryIgnore and the Snackbar is still returned.
        val textView = getView().findViewById<View>(R.id.snackbar_text) as TextView
        textView.setCompoundDrawablesWithIntrinsicBounds(
            IconicsDrawable(context, icon).apply { colorRes = paintColor },
            null,
            null,
            null
        )
        // Leaves a 16 dp gap, converted to pixels, between the icon and the text.
        textView.compoundDrawablePadding = AndroidUtil.dpToPx(16)
    } catch (e: Exception) {
        ExceptionHandling.tryIgnore(e)
    }
    return this
}
