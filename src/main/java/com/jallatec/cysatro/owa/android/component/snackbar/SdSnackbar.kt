/*
 * Draws a rounded, full-width snackbar whose colors depend on an SdSnackbarType, and plugs it into
 * Compose's SnackbarHost. SdSnackbarHost takes each SnackbarData its host state emits and passes
 * it to SdSnackbar with one type set for the whole host, so all messages from that host share a
 * color scheme. SdSnackbar shows the message text. When the message has an action label, it also
 * shows a divider and a text button. Background and content colors each come from a when over the
 * four types, so a new type needs a branch in both.
 */
package com.jallatec.cysatro.owa.android.component.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.theme.color.solid.GreenColor
import com.jallatec.cysatro.owa.android.theme.color.solid.TangerineColor

/**
 * Only SdSnackbar calls this, to fill its rounded box. Because the when covers the enum
 * exhaustively, a missing branch is a compile error rather than a runtime default.
 */
@Composable
private fun getBackgroundColor(type: SdSnackbarType): Color =
    when (type) {
        SdSnackbarType.INFO -> PrimaryFontIconColor.Default.color
        SdSnackbarType.WARNING -> TangerineColor.Default.color
        SdSnackbarType.SUCCESS -> GreenColor.Default.color
        SdSnackbarType.ERROR -> ErrorColor.Default.color
    }

@Composable
fun SdSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    type: SdSnackbarType = SdSnackbarType.INFO,
) {
    val backgroundColor = getBackgroundColor(type)

    // The first padding comes before clip and background, so it acts as an outer margin that
    // insets the colored shape 16dp sideways and 8dp vertically. The second padding comes after
    // background, so it is inner space between the colored edge and the row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the message whatever width the action group leaves. Long messages
            // stop at two lines with an ellipsis instead of pushing the button out of the row.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.weight(1f),
                color = contentColor(type),
                style = MaterialTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // If the action label is null, nothing follows the text, so the message gets the whole
            // row width.
            snackbarData.visuals.actionLabel?.let { action ->
                SdSpacer(
                    orientation = SpacerOrientation.HORIZONTAL,
                    spacing = SdSpacing.Medium,
                )
                // The divider uses the content color at 30% alpha, so it shows as a faint line on
                // any of the backgrounds.
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(20.dp),
                    color = contentColor(type).copy(alpha = 0.3f),
                )
                SdSpacer(
                    orientation = SpacerOrientation.HORIZONTAL,
                    spacing = SdSpacing.Medium,
                )
                // The transparent container lets the snackbar background show through the button,
                // and its enabled text matches the message color.
                val colors =
                    ButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = contentColor(type),
                        disabledContainerColor = SurfaceColor.Disabled.color,
                        disabledContentColor = PrimaryFontIconColor.Disabled.color,
                    )
                // Tapping the action calls performAction(), so showSnackbar resumes with
                // ActionPerformed.
                SdTextButton(
                    modifier = Modifier,
                    onClick = { snackbarData.performAction() },
                    type = ButtonType.SECONDARY,
                    text = action,
                    colors = colors,
                )
            }
        }
    }
}

/**
 * The type is fixed per host, not per message. To show different types, pass a different type
 * argument or use separate hosts.
 */
@Composable
fun SdSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    type: SdSnackbarType = SdSnackbarType.INFO,
) = SnackbarHost(
    hostState = hostState,
    modifier = modifier,
) { data ->
    SdSnackbar(snackbarData = data, type = type)
}

/**
 * Every branch returns the same PrimaryBackgroundColor.Default, so text, divider and action all
 * look the same for every type and only the background tells types apart. Changing one branch
 * gives a type its own content color without touching callers.
 */
@Composable
fun contentColor(type: SdSnackbarType): Color =
    when (type) {
        SdSnackbarType.INFO -> PrimaryBackgroundColor.Default.color
        SdSnackbarType.WARNING -> PrimaryBackgroundColor.Default.color
        SdSnackbarType.SUCCESS -> PrimaryBackgroundColor.Default.color
        SdSnackbarType.ERROR -> PrimaryBackgroundColor.Default.color
    }
