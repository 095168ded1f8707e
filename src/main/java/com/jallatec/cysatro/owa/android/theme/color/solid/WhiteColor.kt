/*
 * Defines the white palette with the same structure as the black one: a sealed BaseColor hierarchy
 * with default, pressed, hover and disabled data objects, each giving one light and one dark
 * Color. The underscore after the alpha byte is ignored in Kotlin numeric literals, so 0xFFFF_FFFF
 * equals 0xFFFFFFFF.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

@StabilityInferred(parameters = 1)
internal sealed class WhiteColor : BaseColor() {
    @StabilityInferred(parameters = 1)
    data object Default : WhiteColor() {
        override val light: Color
            get() = Color(0xFFFF_FFFF)
        override val dark: Color
            get() = Color(0xFFF8_F8F8)
    }

    @StabilityInferred(parameters = 1)
    data object Pressed : WhiteColor() {
        override val light: Color
            get() = Color(0xFFEE_EEEE)
        override val dark: Color
            get() = Color(0xFFD8_D8D8)
    }

    @StabilityInferred(parameters = 1)
    data object Hover : WhiteColor() {
        override val light: Color
            get() = Color(0xFFF5_F5F5)
        override val dark: Color
            get() = Color(0xFFE8_E8E8)
    }

    @StabilityInferred(parameters = 1)
    data object Disabled : WhiteColor() {
        override val light: Color
            get() = Color(0xFFFA_FAFA)
        override val dark: Color
            get() = Color(0xFF40_4040)
    }
}
