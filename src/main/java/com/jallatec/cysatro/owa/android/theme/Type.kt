/*
 * Defines the Material 3 type scale that SdTheme installs. It sets all fifteen text styles to
 * FiraSansFamily with fixed sizes, weights and line heights. Only Normal and Medium weights are
 * used, matching the two fonts in that family. Sizes run from 56 sp for displayLarge down to 14 sp
 * for the smaller body and label styles. Components reach a style through
 * MaterialTheme.typography, not through this value directly.
 */
package com.jallatec.cysatro.owa.android.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Line heights are absolute sp values, not multiples of the font size. For example, bodyLarge at
 * 16 sp with 28 sp leaves 12 sp of leading, and bodySmall at 14 sp also keeps 28 sp, so both body
 * styles share the same line pitch. Several neighbouring styles differ only in weight:
 * headlineLarge and headlineMedium are both 24/32 sp, and titleLarge and titleMedium both 16/28
 * sp. Only the label styles set letterSpacing, with 1 sp for labelLarge and 0.4 sp for the other
 * two.
 */
val Typography = Typography(
    displayLarge = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 56.sp,
        lineHeight = 64.sp
    ),
    displayMedium = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 40.sp,
        lineHeight = 48.sp
    ),
    displaySmall = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        lineHeight = 40.sp,
    ),
    headlineLarge = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        lineHeight = 32.sp
    ),
    headlineMedium = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 32.sp
    ),
    headlineSmall = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 28.sp
    ),
    titleLarge = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 28.sp
    ),
    titleMedium = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 28.sp
    ),
    titleSmall = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 28.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 28.sp
    ),
    bodyMedium = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 28.sp
    ),
    bodySmall = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 28.sp
    ),
    labelLarge = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 1.sp
    ),
    labelMedium = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.4.sp
    ),
    labelSmall = TextStyle(
        fontFamily = FiraSansFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.4.sp
    )
)
