package com.jallatec.cysatro.owa.android.theme.color.grayscale.general

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

/**
 * The gray40 color.
 *
 * @constructor Create empty Gray40Color
 */
sealed class Gray40Color : BaseColor() {

    /**
     * Default variant of gray40.
     *
     * @constructor Create empty Default
     */
    data object Default : Gray40Color() {
        /**
         * Both themes share this fully opaque neutral gray at 0xA9 = 169 per channel.
         */
        override val dark: Color = Color(0xFFA9A9A9)
        override val light: Color = Color(0xFFA9A9A9)
    }

    /**
     * Hover variant of gray40.
     *
     * @constructor Create empty Hover
     */
    data object Hover : Gray40Color() {
        /**
         * Dark hover lightens to 173, while light hover darkens to 160.
         */
        override val dark: Color = Color(0xFFADADAD)
        override val light: Color = Color(0xFFA0A0A0)
    }

    /**
     * Pressed variant of gray40.
     *
     * @constructor Create empty Pressed
     */
    data object Pressed : Gray40Color() {
        /**
         * Pressed goes further than hover: 182 dark, 152 light.
         */
        override val dark: Color = Color(0xFFB6B6B6)
        override val light: Color = Color(0xFF989898)
    }

    /**
     * Disabled variant of gray40.
     *
     * @constructor Create empty Disabled
     */
    data object Disabled : Gray40Color() {
        /**
         * Disabled drops to 51 in dark and rises to 229 in light.
         */
        override val dark: Color = Color(0xFF333333)
        override val light: Color = Color(0xFFE5E5E5)
    }
}
