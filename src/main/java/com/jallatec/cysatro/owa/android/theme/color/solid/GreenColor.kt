/*
 * Groups the green palette states as singleton BaseColor subclasses whose light and dark getters
 * return fully opaque ARGB colors.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class GreenColor : BaseColor() {

    data object Default : GreenColor() {
        override val light: Color get() = Color(0xFF168031)
        override val dark: Color get() = Color(0xFF178733)
    }

    data object Hover : GreenColor() {
        override val light: Color get() = Color(0xFF157A2F)
        override val dark: Color get() = Color(0xFF238D3D)
    }

    /**
     * Pressed continues the trend from Hover: the green channel goes 0x80, 0x7A, 0x73 in light
     * mode but 0x87, 0x8D, 0x99 in dark mode.
     */
    data object Pressed : GreenColor() {
        override val light: Color get() = Color(0xFF14732C)
        override val dark: Color get() = Color(0xFF3A9952)
    }

    data object Disabled : GreenColor() {
        override val light: Color get() = Color(0xFFB9D9C1)
        override val dark: Color get() = Color(0xFF07290F)
    }
}
