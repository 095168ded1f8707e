package com.jallatec.cysatro.owa.android.component.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

/**
 * Label colours of a button without a container: the brand colour for PRIMARY (and null), the
 * primary font colour for SECONDARY, each with its disabled shade.
 */
@Composable
private fun typeButtonColors(type: ButtonType?): ButtonColors = when (type) {
    ButtonType.SECONDARY -> ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = PrimaryFontIconColor.Default.color,
        disabledContentColor = PrimaryFontIconColor.Disabled.color,
    )
    else -> ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = PrimaryColor.Default.color,
        disabledContentColor = PrimaryColor.Disabled.color,
    )
}

@Composable
fun getOutlineButtonColors(type: ButtonType?): ButtonColors = typeButtonColors(type)

@Composable
fun getTextButtonColors(type: ButtonType?): ButtonColors = typeButtonColors(type)
