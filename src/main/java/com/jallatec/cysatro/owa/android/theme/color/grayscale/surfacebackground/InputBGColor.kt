/*
 * Lists the input-field fills as sealed singletons, each overriding BaseColor's light and dark
 * with a fixed opaque ARGB gray. Because the overrides are getters, each read builds the Color
 * anew.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class InputBGColor : BaseColor() {

    data object Default : InputBGColor() {
        override val light get() = Color(0xFFE9E9E9)
        override val dark get() = Color(0xFF2F2F2F)
    }

    data object Disabled : InputBGColor() {
        override val light get() = Color(0xFFF8F8F8)
        override val dark get() = Color(0xFF0E0E0E)
    }

    /**
     * Hover and Pressed darken Default in light (E9, DD, D2 per channel) and lighten it in dark
     * (2F, 39, 4E).
     */
    data object Hover : InputBGColor() {
        override val light get() = Color(0xFFDDDDDD)
        override val dark get() = Color(0xFF393939)
    }

    data object Pressed : InputBGColor() {
        override val light get() = Color(0xFFD2D2D2)
        override val dark get() = Color(0xFF4E4E4E)
    }

    /**
     * Black in light and white in dark, the opposite end from every fill above.
     */
    data object OnInputBackground : InputBGColor() {
        override val light get() = Color(0xFF000000)
        override val dark get() = Color(0xFFFFFFFF)
    }

}
