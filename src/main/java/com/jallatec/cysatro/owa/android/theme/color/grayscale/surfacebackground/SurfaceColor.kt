/*
 * Defines the surface grays as sealed singletons overriding BaseColor's light and dark. All are
 * opaque except Elevation60, which lowers alpha.
 */
package com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground

import androidx.compose.ui.graphics.Color

import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

sealed class SurfaceColor : BaseColor() {

    data object Default : SurfaceColor() {
        override val light get() = Color(0xFFFFFFFF)
        override val dark get() = Color(0xFF1E1E1E)
    }

    /**
     * In light, Disabled is the same white as Default, so only the dark value sets the two apart.
     */
    data object Disabled : SurfaceColor() {
        override val light get() = Color(0xFFFFFFFF)
        override val dark get() = Color(0xFF090909)
    }

    data object Hover : SurfaceColor() {
        override val light get() = Color(0xFFF2F2F2)
        override val dark get() = Color(0xFF292929)
    }

    data object Pressed : SurfaceColor() {
        override val light get() = Color(0xFFE5E5E5)
        override val dark get() = Color(0xFF404040)
    }

    /**
     * Alpha 0x99 is 153 of 255, or 60 percent opacity: a white veil in light and a black veil in
     * dark.
     */
    data object Elevation60 : SurfaceColor() {
        override val light get() = Color(0x99FFFFFF)
        override val dark get() = Color(0x99000000)
    }

    data object OnSurface : SurfaceColor() {
        override val light get() = Color(0xFF000000)
        override val dark get() = Color(0xFFFFFFFF)
    }
}
