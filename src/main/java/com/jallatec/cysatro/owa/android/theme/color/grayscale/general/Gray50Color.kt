package com.jallatec.cysatro.owa.android.theme.color.grayscale.general

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

/**
 * The gray50 color.
 *
 * @constructor Create empty Gray50Color
 */
sealed class Gray50Color : BaseColor() {

    /**
     * Default variant of gray50.
     *
     * @constructor Create empty Default
     */
    data object Default : Gray50Color() {
        /**
         * Both themes share this fully opaque neutral gray at 0x94 = 148 per channel.
         */
        override val dark: Color = Color(0xFF949494)
        override val light: Color = Color(0xFF949494)
    }

    /**
     * Hover variant of gray50.
     *
     * @constructor Create empty Hover
     */
    data object Hover : Gray50Color() {
        override val dark: Color = Color(0xFF999999)
        override val light: Color = Color(0xFFBDBDBD)
    }

    /**
     * Pressed variant of gray50.
     *
     * @constructor Create empty Pressed
     */
    data object Pressed : Gray50Color() {
        /**
         * Pressed lightens to 164 in dark and darkens to 133 in light.
         */
        override val dark: Color = Color(0xFFA4A4A4)
        override val light: Color = Color(0xFF858585)
    }

    /**
     * Disabled variant of gray50.
     *
     * @constructor Create empty Disabled
     */
    data object Disabled : Gray50Color() {
        /**
         * Disabled drops to 44 in dark and rises to 223 in light.
         */
        override val dark: Color = Color(0xFF2C2C2C)
        override val light: Color = Color(0xFFDFDFDF)
    }
}
