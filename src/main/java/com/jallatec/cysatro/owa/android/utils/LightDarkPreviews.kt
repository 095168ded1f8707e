package com.jallatec.cysatro.owa.android.utils

import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Custom preview annotation for light and dark mode screenshots.
 *
 * This annotation includes the following preview configurations:
 * - Light mode and dark mode variants
 *
 * > [!Note]
 * > For the dynamic color preview (MaterialYou), use [@PreviewDynamicColors].
 * > For the different screen sizes preview, use [@PreviewScreenSizes].
 *
 * > [!Important] @Preview or @PreviewLightDark annotations must be used in each function.
 *
 * Usage:
 * ```kotlin
 * @LightDarkPreviews
 * @Composable
 * private fun MyComposablePreview() {
 *     OwaTheme {
 *         MyComposable()
 *     }
 * }
 * ```
 */
@PreviewLightDark
annotation class LightDarkPreviews
