/*
 * Holds the primary red variants as sealed singletons, each supplying an opaque light and dark
 * Color through BaseColor overrides, and OnPrimary is white in both modes.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class PrimaryColor : BaseColor() {
    data object Default : PrimaryColor() {
        override val light = Color(0xFFED002F)
        override val dark = Color(0xFFEB002F)
    }

    data object OnPrimary : PrimaryColor() {
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFFFFFFFF)
    }

    data object Disabled : PrimaryColor() {
        override val light = Color(0xFFFAB3C1)
        override val dark = Color(0xFF47000E)
    }

    /**
     * Light states step the red channel down by 0x0C each time: Default is 0xED, Hover 0xE1 and
     * Pressed 0xD5.
     */
    data object Hover : PrimaryColor() {
        override val light = Color(0xFFE1002D)
        override val dark = Color(0xFFE00D39)
    }

    data object Pressed : PrimaryColor() {
        override val light = Color(0xFFD5002A)
        override val dark = Color(0xFFE6264E)
    }
}
