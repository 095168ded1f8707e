/*
 * Defines the tangerine variants as sealed singletons, each giving a light and a dark opaque Color
 * via BaseColor, and Default uses the same value for both.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class TangerineColor : BaseColor() {
    data object Default : TangerineColor() {
        override val light = Color(0xffff8400)
        override val dark = Color(0xffff8400)
    }

    data object Disabled : TangerineColor() {
        override val light = Color(0xFFFFDAB3)
        override val dark = Color(0xFF4D2800)
    }

    /**
     * Light states darken, with red going 0xFF, 0xF2, 0xE5, while dark states lighten from the
     * same default, with green going 0x84, 0x8A, 0x96.
     */
    data object Hover : TangerineColor() {
        override val light = Color(0xFFF27D00)
        override val dark = Color(0xffff8a0d)
    }

    data object Pressed : TangerineColor() {
        override val light = Color(0xFFE57700)
        override val dark = Color(0xffff9626)
    }
}
