/*
 * Defines the tertiary font and icon tone as sealed singleton states overriding BaseColor's light
 * and dark colors.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class TertiaryFontIconColor : BaseColor() {

    data object Default : TertiaryFontIconColor() {
        /**
         * Light is white and dark near-black, the reverse of the primary tone's Default.
         */
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFF0A0A0A)
    }

    data object Hover : TertiaryFontIconColor() {
        override val light = Color(0xFFF2F2F2)
        override val dark = Color(0xFF161616)
    }

    /**
     * Pressed sits further from Default than Hover in both modes.
     */
    data object Pressed : TertiaryFontIconColor() {
        override val light = Color(0xFFE5E5E5)
        override val dark = Color(0xFF2F2F2F)
    }

    data object Disabled : TertiaryFontIconColor() {
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFF030303)
    }
}
