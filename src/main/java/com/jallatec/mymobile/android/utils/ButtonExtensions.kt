package com.jallatec.mymobile.android.utils

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * Runs [action] on a click, but ignores clicks that come within [intervalMs] of the last one
 * that ran, so a double tap does not start the same action twice.
 */
fun View.onSingleClick(intervalMs: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            action(view)
        }
    }
}

/** Shows the string resource as HTML; the text is rendered as styled text, not as markup. */
fun TextView.showSafeHtmlText(@StringRes resId: Int) {
    text = HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Puts the icons at the start and end of the text; 0 leaves that side empty. */
fun TextView.showIcon(@DrawableRes startIconResId: Int, @DrawableRes endIconResId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(startIconResId, 0, endIconResId, 0)
}

/** Sets the drawable resource as the view's background. */
fun View.setBackgroundForButton(@DrawableRes backgroundResId: Int) {
    background = ContextCompat.getDrawable(context, backgroundResId)
}
