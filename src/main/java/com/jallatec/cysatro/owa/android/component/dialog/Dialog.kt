/*
 * Shows a modal dialog on a rounded surface with an optional centered title, a scrolling body and
 * up to two text buttons. The two SdDialog overloads differ only in their body: one wraps a plain
 * message in SdDialogMessage, the other takes any composable. Both wrap BasicAlertDialog and hand
 * layout to SdDialogContent. The dialog is shown only while isVisible is true and nothing here
 * sets it false, so the caller must clear it in onDismiss or in the button actions.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallatec.cysatro.owa.android.component.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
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

/**
 * Message variant: the string becomes a centered body, and a null button text leaves that button
 * out.
 */
@Composable
fun SdDialog(
	modifier: Modifier = Modifier,
	isVisible: Boolean = false,
	onDismiss: (() -> Unit)? = null,
	dismissOnBackPress: Boolean = false,
	dismissOnClickOutside: Boolean = false,
	title: String? = null,
	message: String,
	primaryButtonText: String? = null,
	secondaryButtonText: String? = null,
	primaryAction: () -> Unit = {},
	secondaryAction: () -> Unit = {},
) {
	// When false nothing is composed, so the dialog closes only once the caller recomposes with
	// isVisible false.
	if (isVisible) {
		// The clip comes before background so the surface colour is painted inside the 16dp
		// rounded corners. Swapping them would leave square corners. With both dismiss flags at
		// their false defaults, back press and outside taps do not dismiss, so onDismiss is not
		// reached that way.
		BasicAlertDialog(
			onDismissRequest = {
				onDismiss?.invoke()
			},
			modifier = modifier
				.clip(RoundedCornerShape(16.dp))
				.background(SurfaceColor.Default.color),
			properties = DialogProperties(
				dismissOnBackPress = dismissOnBackPress,
				dismissOnClickOutside = dismissOnClickOutside
			),
		) {
			SdDialogContent(
				title = title,
				primaryText = primaryButtonText,
				secondaryText = secondaryButtonText,
				primaryAction = primaryAction,
				secondaryAction = secondaryAction,
				bodyContent = {
					SdDialogMessage(message = message)
				}
			)
		}
	}
}

/**
 * Same dialog as the message variant, but the caller supplies the body composable, which is placed
 * in the padded body row.
 */
@Composable
fun SdDialog(
	modifier: Modifier = Modifier,
	isVisible: Boolean = false,
	onDismiss: (() -> Unit)? = null,
	dismissOnBackPress: Boolean = false,
	dismissOnClickOutside: Boolean = false,
	title: String? = null,
	primaryButtonText: String? = null,
	secondaryButtonText: String? = null,
	primaryAction: () -> Unit = {},
	secondaryAction: () -> Unit = {},
	bodyContent: @Composable () -> Unit
) {
	if (isVisible) {
		BasicAlertDialog(
			onDismissRequest = {
				onDismiss?.invoke()
			},
			modifier = modifier
				.clip(RoundedCornerShape(16.dp))
				.background(SurfaceColor.Default.color),
			properties = DialogProperties(
				dismissOnBackPress = dismissOnBackPress,
				dismissOnClickOutside = dismissOnClickOutside
			),
		) {
			// Button texts and actions pass through unchanged, so the button rules in
			// SdDialogContent apply to both overloads.
			SdDialogContent(
				title = title,
				primaryText = primaryButtonText,
				secondaryText = secondaryButtonText,
				primaryAction = primaryAction,
				secondaryAction = secondaryAction,
				bodyContent = { bodyContent() }
			)
		}
	}
}

/**
 * The row keeps at least 70dp of height and centers the text vertically, so a one-line message
 * sits mid-band. Longer text grows the row past 70dp.
 */
@Composable
fun SdDialogMessage(message: String) {
	Row(
		modifier = Modifier
			.heightIn(min = 70.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.fillMaxWidth(),
		) {
			Text(
				text = message,
				modifier = Modifier
					.fillMaxWidth(),
				color = SecondaryFontIconColor.Default.color,
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.bodyLarge
			)
		}
	}
}

/**
 * Lays out the title, body and button bar in one column. The scroll modifier covers the whole
 * column, so with a long body the title and buttons scroll along with it.
 */
@Composable
fun SdDialogContent(
	title: String? = null,
	primaryText: String? = null,
	secondaryText: String? = null,
	primaryAction: () -> Unit = {},
	secondaryAction: () -> Unit = {},
	bodyContent: @Composable () -> Unit
) {
	// The scroll state is remembered so the scroll position survives recomposition.
	val scrollState = rememberScrollState()
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = Modifier.verticalScroll(scrollState)
	) {
		// A null title drops both the title row and the divider under it, so the body then starts
		// at the top edge.
		if (title != null) {
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 24.dp, vertical = 14.dp),
			) {
				Text(
					text = title,
					modifier = Modifier.fillMaxWidth(),
					color = PrimaryFontIconColor.Default.color,
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.headlineSmall
				)
			}
			HorizontalDivider(
				modifier = Modifier.fillMaxWidth(),
				thickness = 1.dp,
				color = DividersColor.Default.color
			)
		}
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 24.dp, vertical = 14.dp),
		) {
			bodyContent()
		}
		// The divider above the buttons is shown only if at least one button exists. With no
		// buttons, the button row below still composes but stays empty.
		if (primaryText != null || secondaryText != null) {
			HorizontalDivider(
				modifier = Modifier.fillMaxWidth(),
				thickness = 1.dp,
				color = DividersColor.Default.color
			)
		}

		// Button bar: secondary on the left, primary on the right, split by a divider when both exist
		Row(
			horizontalArrangement = Arrangement.SpaceAround,
			verticalAlignment = Alignment.Top,
			modifier = Modifier.height(IntrinsicSize.Min)
		) {
			// Each present button column takes weight 1, so two buttons split the width equally
			// around the divider, and a single button gets the whole width.
			if (secondaryText != null) {
				Column(
					Modifier
						.weight(1f)
						.fillMaxHeight(),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					SdTextButton(
						modifier = Modifier
							.wrapContentWidth()
							.semantics { },
						type = ButtonType.SECONDARY,
						onClick = secondaryAction,
						text = secondaryText,
					)
				}
			}
			// fillMaxHeight works here because the row is sized to IntrinsicSize.Min. The divider
			// matches the taller button column instead of stretching without bound.
			if (secondaryText != null && primaryText !=null) {
				VerticalDivider(
					modifier = Modifier
						.width(1.dp)
						.fillMaxHeight(),
					color = DividersColor.Default.color
				)
			}
			// The primary button is composed after the secondary one and the divider, which places
			// it on the right.
			if (primaryText != null) {
				Column(
					Modifier
						.weight(1f)
						.fillMaxHeight()
						.semantics { },
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					SdTextButton(
						modifier = Modifier.wrapContentWidth(),
						type = ButtonType.PRIMARY,
						onClick = primaryAction,
						text = primaryText,
					)
				}
			}
		}
	}
}
