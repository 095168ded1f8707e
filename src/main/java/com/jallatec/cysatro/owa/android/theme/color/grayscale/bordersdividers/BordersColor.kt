/*
 * Gives the border color for each interaction state, resolved per theme through BaseColor.color.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class BordersColor : BaseColor() {
    data object Default : BordersColor() {
        override val light: Color get() = Color(0xFFBEBEBE)
        override val dark: Color get() = Color(0xFF696869)
    }

    /**
     * Hover and Pressed step darker in light theme (BE→B5→A8) and lighter in dark theme
     * (69→71→80).
     */
    data object Hover : BordersColor() {
        override val light: Color get() = Color(0xFFB5B5B5)
        override val dark: Color get() = Color(0xFF717071)
    }

    data object Pressed : BordersColor() {
        override val light: Color get() = Color(0xFFA8A8A8)
        override val dark: Color get() = Color(0xFF807F80)
    }

    /**
     * Disabled moves the opposite way from Default: lighter in light theme (EC) and darker in dark
     * theme (20).
     */
    data object Disabled : BordersColor() {
        override val light: Color get() = Color(0xFFECECEC)
        override val dark: Color get() = Color(0xFF201F20)
    }
}
