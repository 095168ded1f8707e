/*
 * Pairs a light and a dark value for each color token and picks one by the system theme.
 */
package com.jallatec.cysatro.owa.android.theme.color.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

abstract class BaseColor {
    abstract val light: Color
    abstract val dark: Color

    /**
     * This can only be read inside a composition, because isSystemInDarkTheme is composable.
     */
    @get:Composable
    val color: Color
        get() = if (isSystemInDarkTheme()) dark else light
}
