/*
 * Holds the background grays as a sealed set of singletons whose light and dark getters return
 * fixed opaque ARGB colors, so a when over the type can cover every state without an else branch.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class PrimaryBackgroundColor : BaseColor() {

    data object Default : PrimaryBackgroundColor() {
        override val light get() = Color(0xFFF6F6F6)
        override val dark get() = Color(0xFF0A0A0A)
    }

    /**
     * Disabled sits past Default toward the outer end: FD over F6 in light, 03 under 0A in dark.
     */
    data object Disabled : PrimaryBackgroundColor() {
        override val light get() = Color(0xFFFDFCFC)
        override val dark get() = Color(0xFF030303)
    }

    /**
     * In light, Hover and Pressed step down from Default; in dark they step up from it.
     */
    data object Hover : PrimaryBackgroundColor() {
        override val light get() = Color(0xFFEAEAEA)
        override val dark get() = Color(0xFF161616)
    }

    data object Pressed : PrimaryBackgroundColor() {
        override val light get() = Color(0xFFDDDDDD)
        override val dark get() = Color(0xFF2F2F2F)
    }

    data object OnPrimaryBackground : PrimaryBackgroundColor() {
        override val light get() = Color(0xFF000000)
        override val dark get() = Color(0xFFFFFFFF)
    }
}
