package com.jallatec.cysatro.owa.android.utils

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Custom preview annotation for comprehensive UI previews across different devices and configurations.
 *
 * This annotation combines multiple preview configurations:
 * - Light mode and dark mode variants
 * - Font scale preview to test accessibility features
 * - Different device configurations for thorough UI testing
 *
 * The included devices demonstrate importance of testing UI across varied form factors and usage
 * contexts.
 *
 * > [!Note]
 * > For the dynamic color preview (MaterialYou), use [@PreviewDynamicColors].
 *
 * > [!Important] @Preview or @PreviewLightDark annotations must be used in each function.
 *
 * Usage:
 * ```kotlin
 * @OwaUiPreviews
 * @Composable
 * private fun MyComposablePreview() {
 *     OwaTheme {
 *         MyComposable()
 *     }
 * }
 * ```
 */
@Preview(device = "spec:width=411dp,height=891dp,dpi=420", name = "Phone - Portrait")
@Preview(device = "spec:width=891dp,height=411dp,dpi=420", name = "Phone - Landscape")
@Preview(device = "spec:width=800dp,height=1280dp,dpi=240", name = "Tablet - Portrait")
@Preview(device = "spec:width=673dp,height=841dp,dpi=480", name = "Foldable")
@Preview(device = "spec:width=360dp,height=640dp,dpi=160", name = "Small Phone")
/**
 * The five device specs, the font-scale set and the light/dark set each add their own previews and
 * are not multiplied together. Device shapes therefore render only in the default theme and font
 * scale. Landscape swaps the portrait width and height.
 */
@PreviewFontScale
@PreviewLightDark
annotation class OwaUiPreviews
