package com.jallatec.cysatro.owa.android.theme.color.grayscale.general

import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor

/**
 * Represents the color palette used for the Misc components.
 * Provides different color schemes for various states and elevations
 * to support both light and dark themes.
 */
sealed class MiscComponentsColor: BaseColor() {

    /** Elevation level of 3 for Misc components. */
    data object Elevation3 : MiscComponentsColor() {
        /**
         * Values are 0xAARRGGBB: black with only the top byte as alpha, so 0x05 is about 2%
         * opacity. Light and dark share it because a black tint reads as shadow on either
         * background.
         */
        override val light = Color(0x05000000)
        override val dark = Color(0x05000000)
    }

    /** Elevation level of 5 for Misc components. */
    data object Elevation5 : MiscComponentsColor() {
        override val light = Color(0x08000000)
        override val dark = Color(0x08000000)
    }

    /** Elevation level of 10 for Misc components. */
    data object Elevation10 : MiscComponentsColor() {
        /**
         * Alpha 0x1A is 26/255, about 10%. From here up the alpha tracks the name, e.g. 0x40 is
         * 25% and 0x99 is 60%.
         */
        override val light = Color(0x1A000000)
        override val dark = Color(0x1A000000)
    }

    /** Elevation level of 15 for Misc components. */
    data object Elevation15 : MiscComponentsColor() {
        override val light = Color(0x26000000)
        override val dark = Color(0x26000000)
    }

    /** Elevation level of 25 for Misc components. */
    data object Elevation25 : MiscComponentsColor() {
        override val light = Color(0x40000000)
        override val dark = Color(0x40000000)
    }

    /** Elevation level of 30 for Misc components. */
    data object Elevation30 : MiscComponentsColor() {
        override val light = Color(0x4D000000)
        override val dark = Color(0x4D000000)
    }

    /** Elevation level of 50 for Misc components. */
    data object Elevation50 : MiscComponentsColor() {
        /**
         * 0x80000000 exceeds Int range, so this literal is a Long and goes through Color(Long),
         * which reads the same ARGB layout.
         */
        override val light = Color(0x80000000)
        override val dark = Color(0x80000000)
    }

    /** Elevation level of 60 for Misc components. */
    data object Elevation60 : MiscComponentsColor() {
        override val light = Color(0x99000000)
        override val dark = Color(0x99000000)
    }

    /** Default Misc components */
    data object Default : MiscComponentsColor() {
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFF000000)
    }

    /** Pressed state Misc components */
    data object Pressed : MiscComponentsColor() {
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFF000000)
    }

    /** Hover state Misc components */
    data object Hover : MiscComponentsColor() {
        override val light = Color(0xFFFFFFFF)
        override val dark = Color(0xFF000000)
    }

    /** Disabled state Misc components */
    data object Disabled : MiscComponentsColor() {
        /**
         * The gray levels mirror each other around mid-gray: 0xB3 (about 70%) in light, 0x4D
         * (about 30%) in dark, summing to 0x100.
         */
        override val light = Color(0xFFB3B3B3)
        override val dark = Color(0xFF4D4D4D)
    }

}
