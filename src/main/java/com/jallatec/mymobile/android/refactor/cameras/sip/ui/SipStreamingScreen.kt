/*
 * Lays out the full-screen SIP player. It picks a landscape or portrait layout from the current
 * configuration, gives both the same UI state and callbacks, and overlays a stream-ended dialog. A
 * local showControls flag is animated into an alpha, and both the alpha and the raw flag go to the
 * layouts. The layouts report back through onControlsVisible, which only sets the flag to true.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerUiState
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView

@Composable
internal fun SipStreamingScreen(
    uiState: SipFullScreenPlayerUiState,
    onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit,
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // Because this is read from LocalConfiguration, a rotation recomposes the screen and switches
    // the layout branch below.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    
    // Controls visibility state
    var showControls by remember { mutableStateOf(true) }
    // Remembered once, so the child layouts get the same lambda instance on every recomposition.
    val onControlsVisible = remember {
        {
            showControls = true
        }
    }

    // Fades between 0 and 1 over 400 ms whenever showControls flips, and the layouts receive the
    // values in between while it runs.
    val controlsAlpha by animateFloatAsState(
        targetValue = if (showControls) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "controlsAlpha"
    )

    // The dialog is the last child, so it draws over the layout. A title resource of 0 gives an
    // empty title, because stringResource throws for ID 0. Back press and OK both send
    // StreamEndedDialogOkClicked.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The two layouts name the flag and callback differently (controlsVisible/onClose versus
        // isNavigationVisible/onCloseClick), but they receive the same values.
        if (isLandscape) {
            SipStreamingLandscapeContent(
                modifier = Modifier.fillMaxSize(),
                uiState = uiState,
                onEvent = onEvent,
                onPanZoomViewCreated = onPanZoomViewCreated,
                alpha = controlsAlpha,
                controlsVisible = showControls,
                onClose = onControlsVisible
            )
        } else {
            SipStreamingPortraitContent(
                modifier = Modifier.fillMaxSize(),
                uiState = uiState,
                onEvent = onEvent,
                onPanZoomViewCreated = onPanZoomViewCreated,
                alpha = controlsAlpha,
                isNavigationVisible = showControls,
                onCloseClick = onControlsVisible
            )
        }

        // Dialog for stream ended
        SdDialog(
            isVisible = uiState.showStreamEndedDialog,
            title = if (uiState.streamEndedDialogTitleRes != 0) stringResource(uiState.streamEndedDialogTitleRes) else "",
            message = uiState.streamEndedDialogMessage,
            primaryButtonText = stringResource(R.string.XS_OK),
            onDismiss = { onEvent(SipFullScreenPlayerFragmentUiEvent.StreamEndedDialogOkClicked) },
            primaryAction = { onEvent(SipFullScreenPlayerFragmentUiEvent.StreamEndedDialogOkClicked) },
            dismissOnBackPress = true
        )
    }
}
