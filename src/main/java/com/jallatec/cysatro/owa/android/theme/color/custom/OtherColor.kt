/*
 * Defines two color tokens whose light and dark values are swapped: Secondary is 0xFF292929 in
 * light theme and white in dark theme.
 */
package com.jallatec.cysatro.owa.android.theme.color.custom

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class OtherColor : BaseColor() {
    /**
     * In each theme it takes Secondary's other value, so the two tokens never resolve to the same
     * color.
     */
    data object OnSecondary : OtherColor() {
        override val light: Color get() = Color(0xFFFFFFFF)
        override val dark: Color get() = Color(0xFF292929)
    }

    data object Secondary : OtherColor() {
        override val light: Color get() = Color(0xFF292929)
        override val dark: Color get() = Color(0xFFFFFFFF)
    }
}
