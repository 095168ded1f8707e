/*
 * Builds two lambdas: the Compose content for a full-screen loading overlay, and a cancellation
 * handler for a select on a buffered channel. The overlay lambda draws a background Box whose
 * no-op, indication-free click handler keeps taps from reaching the UI beneath it, then centers a
 * progress indicator with the message that messageIndex selects. The handler ignores its three
 * arguments and acts only on the captured element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package com.jallatec.cysatro.owa.android.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor
import com.jallatec.cysatro.owa.android.utils.NoRippleInteractionSource

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * Content of the loading overlay: a full-screen surface that swallows clicks and shows a
 * progress indicator, followed by the current message when there are any.
 */
internal fun sdLoadingOverlayContent(
    modifier: Modifier,
    messages: List<String>,
    messageIndex: MutableIntState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PrimaryBackgroundColor.Default.color)
            .clickable(interactionSource = NoRippleInteractionSource(), indication = null, onClick = {}),
    ) {
        // Aligned to the Box center, so the indicator and message stay centered as a group.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The caller's modifier styles only this indicator; the Box starts from a fresh
            // Modifier, and size(48.dp) is appended after the caller's modifier.
            CircularProgressIndicator(
                modifier = modifier.size(48.dp),
                color = PrimaryColor.Default.color,
                strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth,
            )
            // The spacer is drawn even when there is no message.
            SdSpacer(SpacerOrientation.VERTICAL, SdSpacing.Large)
            // An empty list would make messages[index] throw, and a non-empty list still needs
            // messageIndex in 0 until messages.size.
            if (messages.isNotEmpty()) {
                // Reading intValue here recomposes on index changes; for example, index 1 of
                // ["Loading", "Saving"] shows "Saving".
                Text(
                    text = messages[messageIndex.intValue],
                    color = PrimaryBackgroundColor.OnPrimaryBackground.color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Cancellation handler of a select clause: hands an element that was not delivered
 * to the channel's undelivered-element callback, unless the channel was closed.
 */
internal fun <E> undeliveredElementOnCancellation(
    channel: BufferedChannel<E>,
    select: SelectInstance<*>,
    element: Any?,
): (Throwable, Any?, CoroutineContext) -> Unit = { _, _, _ ->
    if (element !== CHANNEL_CLOSED) {
        // The non-null assertion requires the channel to have an undelivered-element callback, and
        // the cast assumes the element has type E.
        @Suppress("UNCHECKED_CAST")
        channel.onUndeliveredElement!!.callUndeliveredElement(element as E, select.context)
    }
}
