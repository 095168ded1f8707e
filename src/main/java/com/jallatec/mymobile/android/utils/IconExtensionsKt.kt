/*
 * Builds icon drawables with one shared look: a color resource, a size in dp and an optional black
 * drop shadow. The Icon overload wraps the icon in a new IconicsDrawable and hands its color and
 * shadow choices to the drawable overload, which returns the same drawable it styled.
 */
package com.jallatec.mymobile.android.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.shadow
import com.mikepenz.iconics.utils.sizeDp
import com.cylevel.mobile.android.jallatec.R

fun IconicsDrawable.applyCamerasDefaultIconStyle(
    @ColorRes colorRes: Int = R.color.dls2_white,
    applyShadow: Boolean = true,
    iconSizeDp: Int = 24,
): IconicsDrawable =
    apply {
        this.colorRes = colorRes
        sizeDp = iconSizeDp
        if (applyShadow) {
            // Radius, horizontal offset, vertical offset and color of the shadow
            shadow(
                { IconicsSize.dp(2) },
                { IconicsSize.dp(0) },
                { IconicsSize.dp(1) },
                { IconicsColor.colorInt(Color.BLACK) },
            )
        }
    }

/**
 * No size is passed on, so icons built through this overload always get the 24 dp default.
 */
fun MyMobileIconFont.Icon.applyCamerasDefaultIconStyle(
    context: Context,
    @ColorRes colorRes: Int = R.color.dls2_white,
    applyShadow: Boolean = true,
): IconicsDrawable = IconicsDrawable(context, this).applyCamerasDefaultIconStyle(colorRes, applyShadow)
