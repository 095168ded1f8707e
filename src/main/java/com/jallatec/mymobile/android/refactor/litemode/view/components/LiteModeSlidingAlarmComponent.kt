/*
 * Animates a horizontal swap between a main content layer and an arming panel, both filling the
 * parent. One spring-driven fraction moves from 0 to -1 when showArmingPanel turns true and back
 * when it turns false. Each layer's x offset is that fraction times the screen width in dp, with
 * the panel one screen width further right, so the two stay side by side.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun SlidingAlarmComponent(
    showArmingPanel: Boolean,
    mainContent: @Composable () -> Unit,
    armingPanelContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // The screen width turns the animated fraction into a distance: with a width of 400 and a
    // fraction of -0.5, the main content sits at -200dp and the panel at 200dp.
    val screenWidthDp = configuration.screenWidthDp

    // -1 slides the main content out to the left and the arming panel in from the right
    val targetOffset = if (showArmingPanel) -1f else 0f

    // The no-bounce spring does not overshoot, so the fraction stays between 0 and -1 and neither
    // layer slides past its end position.
    val slideAnimation by animateFloatAsState(
        targetValue = targetOffset,
        animationSpec =
            spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessLow,
            ),
        label = "sliding_animation",
    )

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .fillMaxHeight(),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .offset(x = (screenWidthDp * slideAnimation).dp),
        ) {
            mainContent()
        }

        // At fraction 0 the panel sits fully off-screen to the right; at -1 it lands at offset 0.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .offset(x = (screenWidthDp * (1f + slideAnimation)).dp),
        ) {
            armingPanelContent()
        }
    }
}
