/*
 * Defines the black palette as a sealed hierarchy of four interaction states (default, pressed,
 * hover, disabled). Each state is a data object that overrides BaseColor's light and dark colors.
 * Both are getters, so every read builds a Color from its literal instead of returning a stored
 * field.
 */
package com.jallatec.cysatro.owa.android.theme.color.solid

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

@StabilityInferred(parameters = 1)
internal sealed class BlackColor : BaseColor() {
    /**
     * Because the class is sealed, these four objects are its only subtypes, so a when over
     * BlackColor needs no else branch.
     */
    @StabilityInferred(parameters = 1)
    data object Default : BlackColor() {
        /**
         * 0xFF000000 is opaque black.
         */
        override val light: Color
            get() = Color(0xFF000000)
        override val dark: Color
            get() = Color(0xFF1A1A1A)
    }

    @StabilityInferred(parameters = 1)
    data object Pressed : BlackColor() {
        override val light: Color
            get() = Color(0xFF555555)
        override val dark: Color
            get() = Color(0xFF3A3A3A)
    }

    @StabilityInferred(parameters = 1)
    data object Hover : BlackColor() {
        override val light: Color
            get() = Color(0xFF333333)
        override val dark: Color
            get() = Color(0xFF2A2A2A)
    }

    @StabilityInferred(parameters = 1)
    data object Disabled : BlackColor() {
        override val light: Color
            get() = Color(0xFFCCCCCC)
        override val dark: Color
            get() = Color(0xFF0A0A0A)
    }
}
