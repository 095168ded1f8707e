/*
 * Groups fixed numbers, dp sizes and string labels for the Lite Mode UI into nested objects by
 * concern: animation, layout, top bar, section indicator and skeleton loading. The objects only
 * hold values, so changing one changes every caller that reads it.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.utils

import androidx.compose.ui.unit.dp

/**
 * Constants for the Lite Mode UI components.
 */
object LiteModeConstants {
    /**
     * Animation-related constants
     */
    object Animation {
        // Shimmer animation constants
        const val SHIMMER_DURATION = 1000
        /**
         * Initial 0.2f and target 0.9f both stay inside 0..1, so neither end of the shimmer alpha
         * is fully transparent or fully opaque.
         */
        const val SHIMMER_INITIAL_ALPHA = 0.2f
        const val SHIMMER_TARGET_ALPHA = 0.9f
        /**
         * The stops 0f, 0.5f and 1f are fractions of the gradient length, putting the middle color
         * exactly halfway; keep them ascending within 0..1.
         */
        const val SHIMMER_COLOR_STOP_START = 0f
        const val SHIMMER_COLOR_STOP_MIDDLE = 0.5f
        const val SHIMMER_COLOR_STOP_END = 1f
        const val SHIMMER_GRADIENT_END_X = 300f

        // Sliding animation constants
        const val SLIDE_OFFSET_ADDER = 1f

        // Rotation animation constants
        const val ROTATION_ANIMATION_ICON = "dropdown_icon_rotation"
        /**
         * Collapsed 0f and expanded 180f are half a turn apart, so the expanded dropdown icon ends
         * upside down.
         */
        const val ROTATE_TARGET_VALUE_COLLAPSED = 0f
        const val ROTATE_TARGET_VALUE_EXPANDED = 180f
        const val ROTATE_DURATION = 200

        // Animation labels
        const val SHIMMER_ANIMATION_LABEL = "shimmer"
        const val SHIMMER_ALPHA_LABEL = "shimmer_alpha"
        const val SLIDING_ANIMATION_LABEL = "sliding_animation"
    }

    /**
     * Layout-related constants
     */
    object Layout {
        // Content spacing
        val CONTENT_HORIZONTAL_PADDING = 16.dp
        val VERTICAL_SPACING_SMALL = 8.dp
        val VERTICAL_SPACING_MEDIUM = 16.dp
        val HORIZONTAL_SPACING_LARGE = 24.dp
        val BUTTON_SPACING_EXTRA = 4.dp
    }

    /**
     * Top bar component constants
     */
    object TopBar {
        val HORIZONTAL_PADDING = 16.dp
        val CLOSE_BUTTON_SIZE = 48.dp
        val CLOSE_ICON_SIZE = 24.dp
        val LOGO_WIDTH = 120.dp
        val LOGO_HEIGHT = 40.dp
        val INSTALLATIONS_HEIGHT = 48.dp
        val INSTALLATIONS_ICON_SIZE = 16.dp
    }

    /**
     * Section indicator constants
     */
    object LiteModeSectionIndicator {
        /**
         * CONTAINER_SIZE 70.dp exceeds CARD_SIZE 56.dp by 14.dp, leaving 7.dp on each side when
         * the card is centered.
         */
        val CONTAINER_SIZE = 70.dp
        val CARD_SIZE = 56.dp
        val ICON_SIZE = 32.dp
        val LOADING_STROKE_WIDTH = 4.dp
        val CARD_ELEVATION = 4.dp
    }

    /**
     * Skeleton loading state constants
     */
    object Skeleton {
        val SKELETON_TITLE_HEIGHT = 28.dp
        val SKELETON_DIVIDER_HEIGHT = 2.dp
        val SKELETON_STATUS_HEIGHT = 48.dp
        val SHIMMER_DEFAULT_CORNER_RADIUS = 4.dp
    }
}
