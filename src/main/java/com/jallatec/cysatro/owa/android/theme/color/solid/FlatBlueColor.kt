/*
 * Lists the flat blue palette states as singleton BaseColor subclasses, each getter building a
 * fully opaque Color from an ARGB literal on every read.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class FlatBlueColor : BaseColor() {

    data object Default : FlatBlueColor() {
        override val light: Color get() = Color(0xFFBAC7D8)
        override val dark: Color get() = Color(0xFFBAC7D8)
    }

    /**
     * Light values step darker from Default to Hover to Pressed (red 0xBA, 0xB1, 0xA7), while dark
     * values step lighter (0xBA, 0xBD, 0xC4).
     */
    data object Hover : FlatBlueColor() {
        override val light: Color get() = Color(0xFFB1BDCD)
        override val dark: Color get() = Color(0xFFBDCADA)
    }

    data object Pressed : FlatBlueColor() {
        override val light: Color get() = Color(0xFFA7B3C2)
        override val dark: Color get() = Color(0xFFC4CFDE)
    }

    data object Disabled : FlatBlueColor() {
        override val light: Color get() = Color(0xFFEAEAF3)
        override val dark: Color get() = Color(0xFF383C41)
    }
}
