package com.jallatec.cysatro.owa.android.theme.color.grayscale.general

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

/**
 * The gray20 color.
 *
 * @constructor Create empty Gray20Color
 */
sealed class Gray20Color : BaseColor() {

    /**
     * Default variant of gray20.
     *
     * @constructor Create empty Default
     */
    data object Default : Gray20Color() {
        /**
         * Both themes share one value. Alpha 0xFF is fully opaque, and equal channels give a
         * neutral gray of 0xD4 = 212.
         */
        override val dark: Color = Color(0xFFD4D4D4)
        override val light: Color = Color(0xFFD4D4D4)
    }

    /**
     * Hover variant of gray20.
     *
     * @constructor Create empty Hover
     */
    data object Hover : Gray20Color() {
        /**
         * Dark hover lightens to 214, while light hover darkens to 201.
         */
        override val dark: Color = Color(0xFFD6D6D6)
        override val light: Color = Color(0xFFC9C9C9)
    }

    /**
     * Pressed variant of gray20.
     *
     * @constructor Create empty Pressed
     */
    data object Pressed : Gray20Color() {
        /**
         * Pressed goes further than hover in the same direction: 218 dark, 191 light.
         */
        override val dark: Color = Color(0xFFDADADA)
        override val light: Color = Color(0xFFBFBFBF)
    }

    /**
     * Disabled variant of gray20.
     *
     * @constructor Create empty Disabled
     */
    data object Disabled : Gray20Color() {
        override val dark: Color = Color(0xFF404040)
        override val light: Color = Color(0xFFF2F2F2)
    }
}
