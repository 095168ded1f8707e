/*
 * Defines the primary font and icon tone as a fixed set of singleton states, each pairing a light
 * and a dark Color that override the values BaseColor declares. The sealed class lets a when over
 * these states be exhaustive.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class PrimaryFontIconColor : BaseColor() {

    data object Default : PrimaryFontIconColor() {
        override val light = Color(0xFF292929)
        override val dark = Color(0xFFFFFFFF)
    }

    data object Hover : PrimaryFontIconColor() {
        override val light = Color(0xFF272727)
        override val dark = Color(0xFFFFFFFF)
    }

    data object Pressed : PrimaryFontIconColor() {
        override val light = Color(0xFF252525)
        override val dark = Color(0xFFFFFFFF)
    }

    data object Disabled : PrimaryFontIconColor() {
        override val light = Color(0xFFBFBFBF)
        override val dark = Color(0xFF4D4D4D)
    }

    /**
     * Alpha byte 0x26 is 38/255, about 15% opacity over the Default RGB in both modes; Elevation30
     * uses 0x4D, 77/255, about 30%.
     */
    data object Elevation15 : PrimaryFontIconColor() {
        override val light = Color(0x26292929)
        override val dark = Color(0x26FFFFFF)
    }

    data object Elevation30 : PrimaryFontIconColor() {
        override val light = Color(0x4D292929)
        override val dark = Color(0x4DFFFFFF)
    }
}
