/*
 * Draws static light-gray placeholder shapes shaped like a list of sections.
 * LiteModeSectionSkeleton stacks two SingleLiteModeSectionSkeleton blocks with a divider bar and
 * extra-large spacers between them. Each single block is a full-width title bar, then a row
 * holding a gray circle and a bar that fills the rest of the width. Every bar gets its rounded
 * gray fill from applyShimmer, and all sizes come from LiteModeConstants.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation

@Composable
fun LiteModeSectionSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier.clearAndSetSemantics {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SingleLiteModeSectionSkeleton()
        // The order is section, spacer, divider, section, spacer, so the divider sits directly on
        // top of the second section with no gap.
        SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)
        LiteModeSectionDividerSkeleton()
        SingleLiteModeSectionSkeleton()
        SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)
    }
}

@Composable
fun LiteModeSectionDividerSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier is extended before the fill is added, so its size and padding apply to
    // the gray area.
    Box(
        modifier = applyShimmer(
            modifier = modifier
                .fillMaxWidth()
                .height(height = LiteModeConstants.Skeleton.SKELETON_DIVIDER_HEIGHT),
        ),
    )
}

@Composable
fun SingleLiteModeSectionSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = applyShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = LiteModeConstants.Skeleton.SKELETON_TITLE_HEIGHT),
            ),
        )
        SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.Large)
        // The row spaces the circle and the bar by the constant large horizontal spacing and
        // centers them vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = LiteModeConstants.Layout.HORIZONTAL_SPACING_LARGE,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(
                        size = LiteModeConstants.LiteModeSectionIndicator.CONTAINER_SIZE,
                    )
                    .composed { background(color = Color.LightGray, shape = CircleShape) },
            )
            Box(
                modifier = applyShimmer(
                    modifier = Modifier
                        .weight(1f)
                        .height(height = LiteModeConstants.Skeleton.SKELETON_STATUS_HEIGHT),
                ),
            )
        }
    }
}

// Placeholder fill with the default skeleton corner radius.
private fun applyShimmer(modifier: Modifier): Modifier {
    val shape = RoundedCornerShape(LiteModeConstants.Skeleton.SHIMMER_DEFAULT_CORNER_RADIUS)
    return modifier.composed { background(color = Color.LightGray, shape = shape) }
}
