/*
 * Merges the light/dark, font-scale, dynamic-color and screen-size previews into one annotation,
 * so a single marker renders all of them.
 */
package com.jallatec.cysatro.owa.android.utils

import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewLightDark
@PreviewFontScale
@PreviewDynamicColors
@PreviewScreenSizes
annotation class ComposePreviews
