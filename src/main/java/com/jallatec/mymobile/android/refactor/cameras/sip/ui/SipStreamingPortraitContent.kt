/*
 * Draws the portrait layout of a full-screen SIP camera stream as a fixed header, a video area
 * that fills the remaining height, and a fixed footer. SipStreamingPortraitContent reads one
 * SipFullScreenPlayerUiState and passes plain flags and click lambdas to the private sections.
 * Each click is turned into a SipFullScreenPlayerFragmentUiEvent and sent through the single
 * onEvent callback. A shared alpha and isNavigationVisible fade the controls and disable several
 * of them together. The native PanZoomTextureView is created inside Compose and handed out through
 * onPanZoomViewCreated so the caller can attach the stream to it.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerUiState
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView

/** Header height in portrait mode */
private val headerHeight = 56.dp

/** Footer height in portrait mode */
private val footerHeight = 56.dp

/**
 * Entry point for portrait mode. The default onCloseClick is a remembered no-op, so callers that
 * omit it still pass one stable lambda across recompositions.
 */
@Composable
internal fun SipStreamingPortraitContent(
    modifier: Modifier = Modifier,
    uiState: SipFullScreenPlayerUiState,
    onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit,
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    alpha: Float = 1f,
    isNavigationVisible: Boolean = true,
    onCloseClick: () -> Unit = remember { {} }
) {

    // The header and footer are each 56dp high and the video area takes the rest through weight,
    // so an 800dp-tall screen leaves 688dp for the video.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SurfaceColor.Default.dark),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back arrow sends OnFullScreenClick rather than a separate back event. Lambdas that
        // read uiState are keyed on it so they are rebuilt with current values. Lambdas that only
        // use onEvent are keyed on onEvent alone.
        PortraitHeader(
            title = uiState.area,
            isMuted = uiState.isMuted,
            hasSound = uiState.hasSound,
            isLive = uiState.isLive,
            onBackClick = remember(onEvent) { { onEvent(SipFullScreenPlayerFragmentUiEvent.OnFullScreenClick) } },
            onAction = remember(onEvent, uiState) {
                {
                    // With isMuted true, this sends isOn = true and initialStatusOn = false.
                    onEvent(
                        SipFullScreenPlayerFragmentUiEvent.OnAlarmSoundButtonClick(
                            isOn = uiState.isMuted,
                            initialStatusOn = !uiState.isMuted
                        )
                    )
                }
            },
            alpha = alpha,
            isNavigationVisible = isNavigationVisible,
        )

        // Overlay capture needs five conditions at once: the button is shown, the stream is live,
        // no capture is running, none has been attempted, and navigation is visible. Once
        // isCaptureBeenAttempted is set, the overlay button stays disabled for as long as that
        // flag stays true.
        PortraitVideoArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isLoading = uiState.isLoading,
            isLive = uiState.isLive,
            captureEnabled = uiState.showCaptureButton && uiState.isLive && !uiState.isCapturing &&
                !uiState.isCaptureBeenAttempted && isNavigationVisible,
            alpha = alpha,
            onEvent = onEvent,
            onPanZoomViewCreated = onPanZoomViewCreated,
            onCloseClick = onCloseClick,
        )

        // The mic lambda sends the inverse of the current state. When isMicOn is true, it sends
        // OnMicOnOffClick(isOn = false).
        PortraitFooter(
            icon = uiState.streamControlsIcon,
            isLive = uiState.isLive,
            thumbnailUrl = uiState.thumbnailUrl,
            showCaptureButton = uiState.showCaptureButton,
            capturing = uiState.isCapturing,
            captureBeenAttempted = uiState.isCaptureBeenAttempted,
            showMicButton = uiState.showMicButton,
            micOn = uiState.isMicOn,
            onStreamControlsClick = remember(onEvent, uiState) {
                { onEvent(SipFullScreenPlayerFragmentUiEvent.OnStreamControlsClick(isLive = uiState.isLive)) }
            },
            onCaptureClick = remember(onEvent) { { onEvent(SipFullScreenPlayerFragmentUiEvent.OnCaptureClick) } },
            onMicClick = remember(onEvent, uiState) {
                { onEvent(SipFullScreenPlayerFragmentUiEvent.OnMicOnOffClick(isOn = !uiState.isMicOn)) }
            },
            onThumbnailClick = remember(onEvent) { { onEvent(SipFullScreenPlayerFragmentUiEvent.OnLastCaptureClick) } },
            alpha = alpha,
            isNavigationVisible = isNavigationVisible,
        )
    }
}

@Composable
private fun PortraitHeader(
    modifier: Modifier = Modifier,
    title: String,
    isMuted: Boolean,
    hasSound: Boolean,
    isLive: Boolean,
    onBackClick: () -> Unit,
    onAction: () -> Unit,
    alpha: Float,
    isNavigationVisible: Boolean,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(headerHeight)
            .background(PrimaryBackgroundColor.Default.dark)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the back button is disabled by isNavigationVisible. The alpha just fades it.
        IconButton(
            onClick = onBackClick,
            enabled = isNavigationVisible,
            modifier = Modifier.alpha(alpha)
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.XS_CAMERA_STREAMING_LANDSCAPE_BACK_CONTENT_DESCRIPTION),
                tint = Color.White
            )
        }

        // The title takes all space between the two 48dp slots and is cut to one ellipsised line,
        // so a long area name cannot push the icons out.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .alpha(alpha),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The sound button appears only when the stream is live and has sound. Its click sends the
        // sound state opposite to the current mute state.
        if (isLive && hasSound) {
            IconButton(
                onClick = onAction,
                modifier = Modifier.alpha(alpha)
            ) {
                IconicsIcon(
                    icon = if (isMuted) MyMobileIconFont.Icon.mym_volume_off else MyMobileIconFont.Icon.mym_volume
                )
            }
        } else {
            // Spacer to keep title centered
            Spacer(
                modifier = Modifier.size(48.dp)
            )
        }
    }
}

@Composable
private fun PortraitVideoArea(
    modifier: Modifier,
    isLoading: Boolean,
    isLive: Boolean,
    captureEnabled: Boolean,
    alpha: Float,
    onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit,
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    onCloseClick: () -> Unit,
) {
    // clipToBounds stops anything the children draw beyond this weighted area from spilling over
    // the header or footer.
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // The loading placeholder and the video both use a 16:9 ratio, so the layout does not jump
        // when loading ends. With a 360dp-wide area, each is 202.5dp tall and centred vertically.
        if (isLoading) {
            SipStreamingLoadingContent(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
            )
        } else {
            // This branch leaves composition while loading is true. Whenever isLoading goes from
            // true back to false, a new PanZoomTextureView is built and reported again.
            PortraitVideoSurface(
                onPanZoomViewCreated = onPanZoomViewCreated,
                onCloseClick = onCloseClick,
                modifier = Modifier
                    .aspectRatio(16f / 9f)
            )
        }

        // The live badge and the overlay capture button fade in and out with isLive. The shared
        // alpha is applied on top of that animation.
        androidx.compose.animation.AnimatedVisibility(
            visible = isLive,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
                .alpha(alpha),

            enter = androidx.compose.animation.fadeIn(),
            exit = androidx.compose.animation.fadeOut(),

            ) {
            LiveBadge()
        }

        androidx.compose.animation.AnimatedVisibility(
            visible = isLive,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .alpha(alpha),
            enter = androidx.compose.animation.fadeIn(),
            exit = androidx.compose.animation.fadeOut(),
        ) {
            VideoOverlayContent(onEvent, captureEnabled)
        }
    }
}

@Composable
private fun PortraitVideoSurface(
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier
) {
    // The factory runs only when the view is first created, not on recomposition. The callback
    // therefore fires once per view, and the tap listener is attached once.
    AndroidView(
        factory = { context ->
            PanZoomTextureView(context).also { view ->
                onPanZoomViewCreated(view)
                // A single tap anywhere on the video calls onCloseClick. Pan and zoom gestures are
                // left to the view itself.
                view.setOnSingleTapListener {
                    onCloseClick()
                }
            }
        },
        modifier = modifier
    )
}

@Composable
private fun PortraitFooter(
    modifier: Modifier = Modifier,
    icon: MyMobileIconFont.Icon,
    isLive: Boolean,
    thumbnailUrl: String,
    showCaptureButton: Boolean,
    capturing: Boolean,
    captureBeenAttempted: Boolean,
    showMicButton: Boolean,
    micOn: Boolean,
    onStreamControlsClick: () -> Unit,
    onCaptureClick: () -> Unit,
    onMicClick: () -> Unit,
    onThumbnailClick: () -> Unit,
    alpha: Float,
    isNavigationVisible: Boolean,
) {
    // The footer controls animate towards the shared alpha while live, and towards 0 when not
    // live. With alpha 0.5 they settle at 0.5 when live, then fade to 0 when the stream stops.
    val controlsAlpha by animateFloatAsState(
        targetValue = if (isLive) alpha else 0f,
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(footerHeight)
            .background(Color.Black)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        /** Stream controls button */
        IconButton(
            onClick = onStreamControlsClick,
            enabled = isLive && isNavigationVisible,
            modifier = Modifier
                .alpha(controlsAlpha)
        ) {
            IconicsIcon(
                icon = icon
            )
        }

        Row(
            modifier = Modifier
                .weight(1f)
                .alpha(controlsAlpha),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            /** Capture button */
            if (showCaptureButton) {
                // While capturing, the button shows its loading state and is disabled. After an
                // attempt, it stays disabled for as long as captureBeenAttempted is true.
                SipIconButton(
                    icon = MyMobileIconFont.Icon.mym_camera,
                    contentDescription = stringResource(id = R.string.XS_CAMERA_STREAMING_SNAPSHOT_CONTENT_DESCRIPTION),
                    onClick = onCaptureClick,
                    enabled = isLive && !capturing && !captureBeenAttempted && isNavigationVisible,
                    loading = capturing,
                )
            }

            /** Mic button */
            if (showMicButton) {
                // The 16dp gap is drawn only with the mic button, so a lone capture button stays
                // centred.
                Spacer(modifier = Modifier.size(16.dp))

                // When the mic is on, the conversation icon and the "disable" description are
                // shown, because the next click turns the mic off.
                val micIcon =
                    if (micOn) MyMobileIconFont.Icon.mym_ipcam_conversation
                    else MyMobileIconFont.Icon.mym_microphone_off
                val micContentDescription =
                    if (micOn) stringResource(id = R.string.XS_CAMERA_STREAMING_DISABLE_MICROPHONE_CONTENT_DESCRIPTION)
                    else stringResource(id = R.string.XS_CAMERA_STREAMING_ENABLE_MICROPHONE_CONTENT_DESCRIPTION)
                SipIconButton(
                    icon = micIcon,
                    contentDescription = micContentDescription,
                    onClick = onMicClick,
                    enabled = isLive && isNavigationVisible,
                )
            }
        }

        /** Gallery thumbnail */
        GalleryThumbnail(
            url = thumbnailUrl,
            onClick = onThumbnailClick,
            modifier = Modifier.alpha(controlsAlpha),
        )
    }
}

/**
 * The capture button over the live video; enabled under the same checks as the footer's.
 */
@Composable
private fun VideoOverlayContent(onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit, enabled: Boolean) {
    // The click sends the same OnCaptureClick event as the footer's capture button.
    SipIconButton(
        icon = MyMobileIconFont.Icon.mym_camera,
        contentDescription = stringResource(id = R.string.XS_CAMERA_STREAMING_SNAPSHOT_CONTENT_DESCRIPTION),
        onClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.OnCaptureClick) },
        enabled = enabled,
    )
}
