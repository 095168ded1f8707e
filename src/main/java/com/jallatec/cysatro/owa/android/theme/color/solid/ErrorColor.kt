/*
 * Defines a closed set of error palette entries, each a singleton that supplies one opaque Color
 * for light mode and one for dark mode through its light and dark overrides of BaseColor.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class ErrorColor : BaseColor() {

    data object Default : ErrorColor() {
        override val light: Color get() = Color(0xFFA8192D)
        override val dark: Color get() = Color(0xFFC81E34)
    }

    data object Hover : ErrorColor() {
        override val light: Color get() = Color(0xFFA2182B)
        override val dark: Color get() = Color(0xFFCB293E)
    }

    data object Pressed : ErrorColor() {
        override val light: Color get() = Color(0xFF9A1628)
        override val dark: Color get() = Color(0xFFD04052)
    }

    data object Disabled : ErrorColor() {
        override val light: Color get() = Color(0xFFE6BAC0)
        override val dark: Color get() = Color(0xFF3C0910)
    }

    /**
     * OnError returns the same opaque white in both modes, so callers need no light or dark branch
     * for it.
     */
    data object OnError : ErrorColor() {
        override val light: Color get() = Color(0xFFFFFFFF)
        override val dark: Color get() = Color(0xFFFFFFFF)
    }
}
