/*
 * Builds the single font family that every text style in Type.kt uses.
 */
package com.jallatec.cysatro.owa.android.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jallatec.cysatro.owa.android.R

/**
 * Only Normal and Medium weights have font files here, so other requested weights are matched to
 * one of these two.
 */
val FiraSansFamily = FontFamily(
    Font(
        resId = R.font.firasans_regular,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.firasans_medium,
        weight = FontWeight.Medium
    ),
)
