/*
 * Defines four muted purple variants as sealed singletons, each overriding BaseColor's light and
 * dark with one opaque ARGB Color, so a when over MutedPurpleColor can cover every variant without
 * an else branch.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class MutedPurpleColor : BaseColor() {
    data object Default : MutedPurpleColor() {
        override val light = Color(0xFF853376)
        override val dark = Color(0xFFA33E90)
    }

    data object Disabled : MutedPurpleColor() {
        override val light = Color(0xFFDAC2D6)
        override val dark = Color(0xFF31132B)
    }

    /**
     * Light hover darkens the light default only slightly, with red going from 0x85 to 0x7E, and
     * light pressed continues to 0x78.
     */
    data object Hover : MutedPurpleColor() {
        override val light = Color(0xFF7E3070)
        override val dark = Color(0xFFB15BA1)
    }

    data object Pressed : MutedPurpleColor() {
        override val light = Color(0xFF782E6A)
        /**
         * Dark pressed lightens from the dark default (red 0xA3 to 0xDA), while light pressed
         * darkens slightly.
         */
        override val dark = Color(0xFFDAC2D6)
    }
}
