/*
 * Gives the divider color for each interaction state, with lower contrast than the borders:
 * lighter in light theme (D7 vs BE) and darker in dark theme (3F vs 69).
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class DividersColor : BaseColor() {
    data object Default : DividersColor() {
        override val light: Color get() = Color(0xFFD7D7D7)
        override val dark: Color get() = Color(0xFF3F3F3F)
    }

    /**
     * Hover and Pressed follow the border pattern: light D7→D4→C9, dark 3F→49→5C.
     */
    data object Hover : DividersColor() {
        override val light: Color get() = Color(0xFFD4D4D4)
        override val dark: Color get() = Color(0xFF494949)
    }

    data object Pressed : DividersColor() {
        override val light: Color get() = Color(0xFFC9C9C9)
        override val dark: Color get() = Color(0xFF5C5C5C)
    }

    /**
     * Disabled fades toward the extremes, F5 in light theme and 13 in dark theme.
     */
    data object Disabled : DividersColor() {
        override val light: Color get() = Color(0xFFF5F5F5)
        override val dark: Color get() = Color(0xFF131313)
    }
}
