/*
 * Builds the app's modal alert dialog in Compose. The two SdDialog overloads decide whether to
 * show anything, wrap a Material3 BasicAlertDialog in a rounded, surface-colored shape, and pass
 * the title, body and button labels to SdDialogLayout. SdDialogLayout stacks an optional title,
 * the body and an optional row of up to two text buttons, separated by dividers, inside a
 * vertically scrollable column. SdBodyText is the body used when a caller passes a plain message
 * string. The caller owns visibility: the dialog exists only while visible is true, and every
 * dismissal path only reports back through callbacks.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers.DividersColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.SecondaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SdDialog(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    title: String? = null,
    message: String,
    confirmText: String? = null,
    cancelText: String? = null,
    onConfirm: (() -> Unit)? = {},
    onCancel: (() -> Unit)? = {},
) {
    // Returning before BasicAlertDialog means no dialog window is composed at all. Nothing here
    // resets visible, so the caller must clear it from its callbacks for the dialog to close.
    if (!visible) return

    // Back press or an outside tap raises this request only when the matching DialogProperties
    // flag is true, and both default to false. If onDismiss is null, the request is ignored and
    // the dialog stays on screen.
    BasicAlertDialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        modifier = modifier
            .clip(shape = RoundedCornerShape(16.dp))
            .background(color = SurfaceColor.Default.color),
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        // Confirm goes to the layout's secondary slot and cancel to its primary slot. Confirm is
        // therefore styled as ButtonType.SECONDARY and placed first, on the left in a
        // left-to-right layout, while cancel is styled as ButtonType.PRIMARY on the right.
        SdDialogLayout(
            title = title,
            secondaryText = confirmText,
            primaryText = cancelText,
            onSecondary = onConfirm,
            onPrimary = onCancel,
        ) {
            // The plain message is wrapped in SdBodyText, so this overload always shows centered
            // body text.
            SdBodyText(message)
        }
    }
}

/**
 * Same dialog as the message overload, but the caller supplies the body composable, which
 * SdDialogLayout places in its padded content row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SdDialog(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    title: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    onConfirm: (() -> Unit)? = {},
    onCancel: (() -> Unit)? = {},
    bodyContent: @Composable () -> Unit,
) {
    if (!visible)
        return

    BasicAlertDialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        modifier = modifier
            .clip(shape = RoundedCornerShape(16.dp))
            .background(color = SurfaceColor.Default.color),
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        ),

        ) {
        SdDialogLayout(
            title = title,
            secondaryText = confirmText,
            primaryText = cancelText,
            onSecondary = onConfirm,
            onPrimary = onCancel,
            content = bodyContent
        )
    }
}

/**
 * Shows a dialog message in the secondary font color, centered horizontally, with bodyLarge
 * typography.
 */
@Composable
fun SdBodyText(text: String) {

    // heightIn(min = 70.dp) with vertical centering keeps a one-line message from collapsing the
    // body area. Short text sits in the middle of at least 70dp, and longer text grows the row.
    Row(
        modifier = Modifier
            .heightIn(min = 70.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // TextAlign.Center centers each line within the full width, even though the
            // surrounding Column aligns its children to the start.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                color = SecondaryFontIconColor.Default.color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}


/**
 * Lays out the dialog body. The title row and its divider appear only when title is non-null. The
 * content slot always appears. The button section appears when primaryText or secondaryText is
 * non-null, with each label shown only if set. A null callback makes its button do nothing when
 * clicked.
 */
@Composable
fun SdDialogLayout(
    title: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    onPrimary: (() -> Unit)? = {},
    onSecondary: (() -> Unit)? = {},
    content: @Composable () -> Unit,
) {

    // Because the whole column scrolls, tall content scrolls together with the title and buttons
    // instead of being clipped.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title
        if (title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = PrimaryFontIconColor.Default.color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }

        if (title != null)
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = DividersColor.Default.color,
            )

        // Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // content is invoked inside a Row, so several root composables emitted by the slot are
            // placed side by side, not stacked.
            content.invoke()
        }

        // Buttons
        if (secondaryText != null || primaryText != null) {
            // A divider separates the body from the buttons only if at least one button label is
            // set. With no labels, the Row below is still composed but stays empty.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = DividersColor.Default.color,
            )
        }
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. This lets
        // the fillMaxHeight button columns and the vertical divider stretch to the height of the
        // tallest button instead of filling the dialog.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {

            if (secondaryText != null) {
                // weight(1F) gives each present button an equal share of the row's width. With
                // both buttons, each gets half of the width left after the 1dp divider, and a
                // single button gets all of it.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SdTextButton(
                        modifier = Modifier
                            .wrapContentWidth()
                            .semantics { },
                        type = ButtonType.SECONDARY,
                        text = secondaryText,
                        onClick = { onSecondary?.invoke() },
                    )
                }
            }

            // The vertical separator appears only when both buttons are shown, so a single button
            // has no divider next to it.
            if (secondaryText != null && primaryText != null) {
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = DividersColor.Default.color,
                )
            }

            // The primary button comes after the divider, so it is the trailing button whenever
            // both are present.
            if (primaryText != null) {
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight()
                        .semantics { },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SdTextButton(
                        modifier = Modifier.wrapContentWidth(),
                        type = ButtonType.PRIMARY,
                        text = primaryText,
                        onClick = { onPrimary?.invoke() }
                    )
                }
            }
        }
    }
}
