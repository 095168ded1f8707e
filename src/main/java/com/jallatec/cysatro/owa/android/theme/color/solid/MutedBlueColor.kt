/*
 * Holds the muted blue palette states as singleton BaseColor subclasses, giving one opaque Color
 * per theme mode through light and dark.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class MutedBlueColor : BaseColor() {

    data object Default : MutedBlueColor() {
        override val light: Color get() = Color(0xFF236093)
        override val dark: Color get() = Color(0xFF266AA1)
    }

    data object Hover : MutedBlueColor() {
        override val light: Color get() = Color(0xFF21588C)
        override val dark: Color get() = Color(0xFF3171A6)
    }

    data object Pressed : MutedBlueColor() {
        override val light: Color get() = Color(0xFF1F5684)
        override val dark: Color get() = Color(0xFF4780AF)
    }

    /**
     * Unlike the other states, Disabled moves away from Default in opposite directions per mode:
     * much lighter in light mode and much darker in dark mode.
     */
    data object Disabled : MutedBlueColor() {
        override val light: Color get() = Color(0xFFBDCFFD)
        override val dark: Color get() = Color(0xFF0B2030)
    }
}
