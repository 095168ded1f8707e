/*
 * Defines the secondary font and icon tone as sealed singleton states, each overriding BaseColor's
 * light and dark Color, so callers pick a state and get both mode values.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class SecondaryFontIconColor : BaseColor() {

    data object Default : SecondaryFontIconColor() {
        override val light = Color(0xFF636466)
        override val dark = Color(0xFF949494)
    }

    /**
     * Hover and Pressed share the same dark value, so in dark mode the two states look identical.
     */
    data object Hover : SecondaryFontIconColor() {
        override val light = Color(0xFF5E5F61)
        override val dark = Color(0xFFAAAAAA)
    }

    data object Pressed : SecondaryFontIconColor() {
        override val light = Color(0xFF595A5C)
        override val dark = Color(0xFFAAAAAA)
    }

    data object Disabled : SecondaryFontIconColor() {
        override val light = Color(0xFFD0D1D1)
        override val dark = Color(0xFF2C2C2C)
    }
}
