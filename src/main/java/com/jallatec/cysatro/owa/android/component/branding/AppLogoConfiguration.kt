/*
 * Groups the drawable and draw options that AppLogo hands to Image; by default the logo fits its
 * bounds untinted.
 */
package com.jallatec.cysatro.owa.android.component.branding

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

data class AppLogoConfiguration(
    @DrawableRes val logoRes: Int,
    val contentScale: ContentScale = ContentScale.Fit,
    val colorFilter: ColorFilter? = null,
)
