/*
 * Shows a full-screen dimmed overlay with a large progress indicator, and steps through a list of
 * status messages while it is visible. A LaunchedEffect keyed on visibility and message count
 * advances an index held in remembered state. The indicator reads that index on each
 * recomposition.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

@Composable
fun SdLoadingOverlay(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    messages: List<String> = emptyList(),
) {
    val messageCount = messages.size
    // Index into messages, kept across recompositions and set back to 0 whenever the overlay is
    // hidden or has at most one message.
    val currentMessageIndex = remember { mutableIntStateOf(0) }
    // A change to isVisible or to the message count cancels the running loop and starts it again;
    // new message text with the same count does not.
    LaunchedEffect(isVisible, messageCount) {
        if (!isVisible || messageCount <= 1) {
            currentMessageIndex.intValue = 0
            return@LaunchedEffect
        }
        // Advance to the next message after a random 2-5 second pause, stopping at the last one
        while (isVisible) {
            val delayMs = (2_000..5_000).random()
            delay(delayMs.toLong())
            // Example: with 3 messages the index goes 0, 1, 2 and then stays at 2 while the loop
            // keeps waiting.
            if (currentMessageIndex.intValue < messageCount - 1) {
                currentMessageIndex.intValue++
            }
        }
    }
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(color = Color.Black.copy(alpha = 0.5f))
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                    ) {},
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SdProgressIndicator(
                    size = SdProgressIndicatorSize.XLARGE,
                    type = SdProgressIndicatorType.HORIZON,
                    message = messages.getOrElse(currentMessageIndex.intValue) { "" },
                )
            }
        }
    }
}
