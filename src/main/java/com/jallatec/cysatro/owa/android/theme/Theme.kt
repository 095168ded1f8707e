/*
 * Builds light and dark Material 3 color schemes from the app's color tokens and supplies one of
 * them to composable content through MaterialTheme. Each token carries a light and a dark value.
 * The two schemes map the same roles to the same tokens and differ only in which value they read.
 * SdTheme chooses a scheme on each composition and pairs it with the shared Typography.
 */
package com.jallatec.cysatro.owa.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.jallatec.cysatro.owa.android.theme.color.custom.OtherColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers.BordersColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.InputBGColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

/**
 * Roles not set here, such as tertiary, keep the lightColorScheme defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrimaryColor.Default.light,
    onPrimary = PrimaryColor.OnPrimary.light,
    secondary = OtherColor.Secondary.light,
    onSecondary = OtherColor.OnSecondary.light,
    background = PrimaryBackgroundColor.Default.light,
    onBackground = PrimaryBackgroundColor.OnPrimaryBackground.light,
    surface = SurfaceColor.Default.light,
    onSurface = SurfaceColor.OnSurface.light,
    surfaceVariant = InputBGColor.Default.light,
    onSurfaceVariant = InputBGColor.OnInputBackground.light,
    error = ErrorColor.Default.light,
    onError = ErrorColor.OnError.light,
    outline = BordersColor.Default.light
)

/**
 * Mirrors LightColorScheme role for role with the .dark values, so a role added to one scheme
 * needs adding to the other. Unset roles take the darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PrimaryColor.Default.dark,
    onPrimary = PrimaryColor.OnPrimary.dark,
    secondary = OtherColor.Secondary.dark,
    onSecondary = OtherColor.OnSecondary.dark,
    background = PrimaryBackgroundColor.Default.dark,
    onBackground = PrimaryBackgroundColor.OnPrimaryBackground.dark,
    surface = SurfaceColor.Default.dark,
    onSurface = SurfaceColor.OnSurface.dark,
    surfaceVariant = InputBGColor.Default.dark,
    onSurfaceVariant = InputBGColor.OnInputBackground.dark,
    error = ErrorColor.Default.dark,
    onError = ErrorColor.OnError.dark,
    outline = BordersColor.Default.dark
)

/**
 * darkTheme follows the system setting unless the caller passes true or false to force a mode.
 */
@Composable
fun SdTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The choice depends only on darkTheme, so true always gives DarkColorScheme and false always
    // gives LightColorScheme.
    val colorScheme = when {
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // Descendants read these values through MaterialTheme.colorScheme and
    // MaterialTheme.typography. Shapes are not passed, so they stay at the Material defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
