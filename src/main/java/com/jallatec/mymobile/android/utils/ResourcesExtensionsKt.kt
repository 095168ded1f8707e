package com.jallatec.mymobile.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.cylevel.mobile.android.jallatec.R

/**
 * Set the button text to an String Res id, doing nothing when null is sent
 *
 * @param stringRes String Res id to set and replace text
 *
 */
fun Button.setStringResIfNotNull(
    @StringRes stringRes: Int?,
) {
    if (stringRes != null) {
        setText(stringRes)
    }
}

/**
 * Set the TextView text to an String Res id, doing nothing when null is sent
 *
 * @param stringRes String Res id to set and replace text
 *
 */
fun TextView.setStringResIfNotNull(
    @StringRes stringRes: Int?,
) {
    if (stringRes != null) {
        setText(stringRes)
    }
}

/**
 * Get the color for a color res from the resources of a contexts
 *
 * @param colorRes int @ColorRes int of the color to be searched on the context
 *
 * @return int color int
 */
fun Context.color(
    @ColorRes colorRes: Int,
) = getColor(colorRes)

/**
 * Change the alpha of the view to fade and disable it
 */
fun View.disableWithAlpha() {
    // The view stays disabled and faded until the caller resets both isEnabled and alpha.
    isEnabled = false
    alpha = context.float(R.dimen.alpha_disabled)
}

/**
 * Throws NullPointerException when the framework returns no drawable for the id.
 */
fun Context.drawable(
    @DrawableRes drawableRes: Int,
): Drawable = getDrawable(drawableRes)!!

/**
 * Reads a dimen declared as a plain float, not a dimension with units.
 */
fun Context.float(
    @DimenRes dimRes: Int,
) = ResourcesCompat.getFloat(resources, dimRes)

fun Context.integer(
    @IntegerRes integerRes: Int,
) = resources.getInteger(integerRes)

fun Context.string(
    @StringRes stringRes: Int,
): String = resources.getString(stringRes)

/**
 * @deprecated use instead androidx.core.view.isVisible
 */
@Deprecated(
    message = "Use androidx View.isVisible extension",
    replaceWith = ReplaceWith(
        expression = "(this as View).isVisible = show",
        imports = arrayOf("androidx.core.view.isVisible"),
    ),
)
/**
 * Hiding uses GONE, so the view also stops taking layout space, unlike INVISIBLE.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
