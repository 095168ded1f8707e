/*
 * Shows a full-size loading panel for the SIP stream: a spinner above a rotating wait message that
 * fades in and out with isVisible. The outer composable holds the message index and a coroutine
 * that advances it after random pauses. SipStreamingLoadingMessages only draws the strings and
 * index it is given. Hiding the panel stops the loop and resets the index, so each new showing
 * starts at the first message.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
internal fun SipStreamingLoadingContent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true
) {
    // The strings are resolved again on every recomposition; only their count is an effect key, so
    // a rebuilt list of the same size does not restart the timer.
    val messages = listOf(
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_1),
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_2),
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_3),
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_4),
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_5),
        stringResource(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_6)
    )

    val messageCount = messages.size
    // Remembered across recompositions, so the position survives while the strings are rebuilt.
    var currentMessageIndex by remember { mutableIntStateOf(0) }

    // Advance through the messages at random intervals while visible.
    // Resets to the first message when hidden.
    LaunchedEffect(isVisible, messageCount) {
        // A change of isVisible has already cancelled the earlier loop; this branch only rewinds
        // the index.
        if (!isVisible) {
            currentMessageIndex = 0
            return@LaunchedEffect
        }
        // Runs until a key change or leaving composition cancels the effect; delay is where that
        // cancellation takes effect.
        while (true) {
            // Random delay between 3-5 seconds
            val delayMs = Random.nextLong(2001L) + 3000L
            delay(delayMs)

            // Advance to next message; past the last one, go back to index 4
            val nextIndex = currentMessageIndex + 1
            // With six messages the index goes 0,1,2,3,4,5 and then alternates 4,5,4,5, so the
            // first four messages show once per visible period.
            currentMessageIndex = if (nextIndex >= messageCount) 4 else nextIndex
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SurfaceColor.Elevation60.light),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SipStreamingLoadingMessages(
                messages = messages,
                currentMessageIndex = currentMessageIndex
            )
        }
    }
}

/**
 * A spinner over the wait message at [currentMessageIndex].
 */
@Composable
private fun SipStreamingLoadingMessages(
    messages: List<String>,
    currentMessageIndex: Int,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator(color = Color.White)
        Text(
            text = messages.getOrElse(currentMessageIndex) { "" },
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
