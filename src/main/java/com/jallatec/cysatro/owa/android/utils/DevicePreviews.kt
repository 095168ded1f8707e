package com.jallatec.cysatro.owa.android.utils

import androidx.compose.ui.tooling.preview.PreviewScreenSizes

/**
 * Preview annotation for different screen sizes.
 *
 * This annotation is used to indicate that a preview should be created in different
 * device configurations, ensuring proper UI scaling and layout across various screen sizes.
 */
@PreviewScreenSizes
annotation class DevicePreviews
