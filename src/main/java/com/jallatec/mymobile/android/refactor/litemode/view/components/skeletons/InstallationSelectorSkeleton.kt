/*
 * Shows a loading placeholder with the same height as the installation selector bar. A row centers
 * two grey boxes, one sized like a line of text and one like the selector icon, with a spacer
 * between them. Each box gets its fill from skeletonEffect, which fades its alpha back and forth
 * for as long as the skeleton is shown.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components.skeletons

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor

@Composable
internal fun InstallationSelectorSkeleton(
    modifier: Modifier = Modifier
) {
    // Full width and fixed at INSTALLATIONS_HEIGHT on the primary background, so swapping the real
    // selector in for this placeholder keeps the layout from shifting.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(LiteModeConstants.TopBar.INSTALLATIONS_HEIGHT)
            .background(PrimaryBackgroundColor.Default.color),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal centering keeps the text and icon placeholders together in the middle of the
        // bar rather than spread to the edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text placeholder skeleton
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(24.dp)
                    .composed { skeletonEffect() }
            )

            // Medium spacing separates the text placeholder from the icon placeholder.
            SdSpacer(orientation = SpacerOrientation.HORIZONTAL, spacing = SdSpacing.Medium)

            // Icon placeholder skeleton
            Box(
                modifier = Modifier
                    .size(LiteModeConstants.TopBar.INSTALLATIONS_ICON_SIZE)
                    .composed { skeletonEffect() }
            )
        }
    }
}

// Placeholder fill whose alpha pulses between the shimmer constants while the installations load.
@Composable
private fun Modifier.skeletonEffect(): Modifier {
    // This is a composable extension, so the call sites wrap it in composed to get a composition
    // scope; each placeholder then remembers its own transition.
    val transition = rememberInfiniteTransition(label = LiteModeConstants.Animation.SHIMMER_ANIMATION_LABEL)
    // Alpha moves from SHIMMER_INITIAL_ALPHA to SHIMMER_TARGET_ALPHA over SHIMMER_DURATION
    // milliseconds, and RepeatMode.Reverse brings it back again, looping without end.
    val alpha by transition.animateFloat(
        initialValue = LiteModeConstants.Animation.SHIMMER_INITIAL_ALPHA,
        targetValue = LiteModeConstants.Animation.SHIMMER_TARGET_ALPHA,
        animationSpec = infiniteRepeatable(tween(LiteModeConstants.Animation.SHIMMER_DURATION), RepeatMode.Reverse),
        label = LiteModeConstants.Animation.SHIMMER_ALPHA_LABEL,
    )
    // LightGray is copied with the animated alpha and clipped to rounded corners, so the pulse
    // shows only as a change in opacity, never in hue.
    return background(Color.LightGray.copy(alpha = alpha), RoundedCornerShape(LiteModeConstants.Skeleton.SHIMMER_DEFAULT_CORNER_RADIUS))
}

