/*
 * Provides the app's four button styles (contained, error, outlined and text) as wrappers over
 * Material 3 buttons, plus one preview per style. Each pairs a 6dp rounded shape and a
 * NoRippleInteractionSource with theme colors, and renders the caller's label in one Text that
 * honors overflow and maxLines. The outlined and text variants take optional ButtonColors;
 * otherwise they derive colors from a ButtonType through a helper, so explicit colors always win
 * over type.
 */
package com.jallatec.cysatro.owa.android.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jallatec.cysatro.owa.android.theme.SdTheme
import com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers.BordersColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.TertiaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor
import com.jallatec.cysatro.owa.android.utils.NoRippleInteractionSource
import com.jallatec.cysatro.owa.android.utils.UiModePreviews

/**
 * Each preview wraps its button in SdTheme so theme values apply. The four previews differ only in
 * which wrapper they call.
 */
@UiModePreviews
@Composable
fun SdButtonPreviewContainedButton() {
    SdTheme {
        SdContainedButton(
            onClick = {},
            text = "Button label"
        )
    }
}

@UiModePreviews
@Composable
fun SdButtonPreviewErrorButton() {
    SdTheme {
        SdErrorButton(
            onClick = {},
            text = "Button label"
        )
    }
}

@UiModePreviews
@Composable
fun SdButtonPreviewOutlinedButton() {
    SdTheme {
        SdOutlinedButton(
            onClick = {},
            text = "Button label"
        )
    }
}

@UiModePreviews
@Composable
fun SdButtonPreviewTextButton() {
    SdTheme {
        SdTextButton(
            onClick = {},
            text = "Button label"
        )
    }
}

/**
 * Full-width, 48dp-tall primary button. The caller's modifier comes first in the chain, so its own
 * size or padding modifiers apply before fillMaxWidth and height(48.dp).
 */
@Composable
fun SdContainedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // When disabled, both the container and the label switch to the Disabled theme colors, so
    // callers only toggle enabled.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = PrimaryColor.Default.color,
            contentColor = TertiaryFontIconColor.Default.light,
            disabledContainerColor = PrimaryColor.Disabled.color,
            disabledContentColor = TertiaryFontIconColor.Disabled.light
        ),
        contentPadding = contentPadding,
        interactionSource = NoRippleInteractionSource()
    ) {
        // The defaults (Clip, unlimited lines) let long labels wrap, but the height is fixed at
        // 48dp. Pass maxLines = 1 with TextOverflow.Ellipsis to keep a long label on one readable
        // line.
        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}

/**
 * Same size and shape as the contained button, but with a transparent background and an
 * error-colored label. Unlike the contained button, its content padding cannot be changed.
 */
@Composable
fun SdErrorButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // Only the container and content colors are set, so the disabled colors come from the
    // ButtonDefaults.buttonColors defaults.
    TextButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = ErrorColor.OnError.color
        ),
        contentPadding = ButtonDefaults.ContentPadding,
        interactionSource = NoRippleInteractionSource()
    ) {
        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}

/**
 * A non-null colors replaces the type-based palette entirely. Otherwise type, which may be null,
 * is passed to getOutlineButtonColors unchanged.
 */
@Composable
fun SdOutlinedButton(
    modifier: Modifier = Modifier,
    type: ButtonType? = ButtonType.PRIMARY,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // The border is always BordersColor.Default, so a disabled outlined button differs from an
    // enabled one only through its colors.
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = colors ?: getOutlineButtonColors(type),
        border = BorderStroke(1.dp, BordersColor.Default.color),
        contentPadding = contentPadding,
        interactionSource = NoRippleInteractionSource()
    ) {
        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}

/**
 * Unlike the other wrappers, it sets no fixed height. With fillWidth = false the caller's modifier
 * is used untouched, so the button sizes to its label.
 */
@Composable
fun SdTextButton(
    modifier: Modifier = Modifier,
    type: ButtonType? = ButtonType.PRIMARY,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    text: String,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fillWidth: Boolean = true
) {
    // Colors resolve as in SdOutlinedButton: explicit colors first, otherwise
    // getTextButtonColors(type).
    TextButton(
        modifier = if (fillWidth) modifier.fillMaxWidth() else modifier,
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = colors ?: getTextButtonColors(type),
        contentPadding = ButtonDefaults.ContentPadding,
        interactionSource = NoRippleInteractionSource()
    ) {
        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}
