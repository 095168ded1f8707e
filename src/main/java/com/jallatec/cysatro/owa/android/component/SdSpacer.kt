/*
 * Emits a blank Spacer whose width or height, chosen by the orientation, equals the spacing
 * token's Dp value.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SdSpacer(
    orientation: SpacerOrientation,
    spacing: SdSpacing
) {
    // Only the axis named by orientation gets a size modifier; for example, HORIZONTAL with Medium
    // gives an 8.dp-wide gap.
    when (orientation) {
        SpacerOrientation.HORIZONTAL -> Spacer(modifier = Modifier.width(spacing.value))

        SpacerOrientation.VERTICAL -> Spacer(modifier = Modifier.height(spacing.value))
    }
}
