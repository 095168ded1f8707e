/*
 * Supplies the gold palette states as singleton BaseColor subclasses, each returning an opaque
 * light-mode and dark-mode Color.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class GoldColor : BaseColor() {

    /**
     * Default is identical in both modes, so only the interaction and disabled states differ
     * between light and dark.
     */
    data object Default : GoldColor() {
        override val light: Color get() = Color(0xFFFFC632)
        override val dark: Color get() = Color(0xFFFFC632)
    }

    data object Hover : GoldColor() {
        override val light: Color get() = Color(0xFFF2BC30)
        override val dark: Color get() = Color(0xFFFFC93C)
    }

    data object Pressed : GoldColor() {
        override val light: Color get() = Color(0xFFE5B22D)
        override val dark: Color get() = Color(0xFFFFCF51)
    }

    data object Disabled : GoldColor() {
        override val light: Color get() = Color(0xFFFFEEC1)
        override val dark: Color get() = Color(0xFF4D3B0F)
    }
}
