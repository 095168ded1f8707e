/*
 * Defines the fixed spacing steps, each double the one before, from 2.dp to 32.dp.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sealed, so a when over spacings can be exhaustive.
 */
sealed class SdSpacing(val value: Dp) {
    data object ExtraSmall : SdSpacing(2.dp)
    data object Small : SdSpacing(4.dp)
    data object Medium : SdSpacing(8.dp)
    data object Large : SdSpacing(16.dp)
    data object ExtraLarge : SdSpacing(32.dp)

}
