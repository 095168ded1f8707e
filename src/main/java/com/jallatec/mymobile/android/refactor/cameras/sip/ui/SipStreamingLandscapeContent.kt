/*
 * Lays out the full-screen SIP camera player for landscape as a black row: a fixed-width left
 * column, a center area that takes all remaining width, and a fixed-width right column. All three
 * parts read the same SipFullScreenPlayerUiState, and every button turns a click into a
 * SipFullScreenPlayerFragmentUiEvent passed to the single onEvent callback. The caller-supplied
 * alpha and controlsVisible flags fade and enable the controls together. While the stream is not
 * live, controls that depend on it fade to zero and are disabled.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.jallatec.mymobile.android.R
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerUiState
import com.jallatec.mymobile.android.xstranslation.R as TranslationR
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView

/**
 * Passes onClose down as the center's onPlayerDisposed, so a tap on the video surface invokes it;
 * both the left column's second button and the right column's mute button send ToggleSound.
 */
@Composable
internal fun SipStreamingLandscapeContent(
    modifier: Modifier = Modifier,
    uiState: SipFullScreenPlayerUiState,
    onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit,
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    alpha: Float = 1f,
    controlsVisible: Boolean = true,
    onClose: () -> Unit = {},
) {
    // Order matters: the center gets weight(1f) and is measured after the two ColumnWidth columns,
    // so on an 800dp-wide screen it receives 800 - 56 - 56 = 688dp.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Left column: stream controls
        LandscapeLeftColumn(
            isLive = uiState.isLive,
            icon = uiState.streamControlsIcon,
            onMicClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleMic) },
            onSoundClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleSound) },
            alpha = alpha,
            controlsVisible = controlsVisible,
        )

        // Center: video, capture, mic
        LandscapeCenterContent(
            uiState = uiState,
            onEvent = onEvent,
            onPanZoomViewCreated = onPanZoomViewCreated,
            alpha = alpha,
            controlsVisible = controlsVisible,
            onPlayerDisposed = onClose,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        )

        // Right column: mute and gallery
        LandscapeRightColumn(
            alpha = alpha,
            thumbnailUrl = uiState.thumbnailUrl,
            isLive = uiState.isLive,
            hasSound = uiState.hasSound,
            isMuted = uiState.isMuted,
            controlsVisible = controlsVisible,
            onMuteClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleSound) },
            onGalleryClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.OpenGallery) }
        )
    }
}

/**
 * Stacks the video surface or loading placeholder under overlay controls in one Box, with
 * clipToBounds keeping a panned or zoomed video from drawing over the side columns.
 */
@Composable
private fun LandscapeCenterContent(
    uiState: SipFullScreenPlayerUiState,
    onEvent: (SipFullScreenPlayerFragmentUiEvent) -> Unit,
    onPanZoomViewCreated: (PanZoomTextureView) -> Unit,
    alpha: Float,
    controlsVisible: Boolean,
    onPlayerDisposed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Targets the caller's alpha while live and 0 otherwise, animating between them; with alpha
    // 0.5 the bottom row sits at 0.5 and fades to 0 when the stream stops.
    val animatedAlpha by animateFloatAsState(if (uiState.isLive) alpha else 0f)
    Box(
        modifier = modifier
            .background(SurfaceColor.Default.dark)
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // When isLoading flips to true the AndroidView leaves composition, and when it flips back
        // a new PanZoomTextureView is built, so onPanZoomViewCreated can be called more than once
        // per screen.
        if (uiState.isLoading) {
            SipStreamingLoadingContent(
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // The factory runs only when the view is first created, not on each recomposition, so
            // the setup inside apply happens once per view instance.
            AndroidView(
                factory = {
                    PanZoomTextureView(it).apply {
                        // Hands the new view to the caller before it is shown, so the caller can
                        // attach the video stream to this instance.
                        onPanZoomViewCreated(this)
                        // A tap anywhere on the video invokes onPlayerDisposed, which is the
                        // caller's onClose.
                        setOnClickListener { onPlayerDisposed() }
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }

        // Shown only while live; Modifier.alpha changes drawing only, so clicks are gated
        // separately through the button's enabled flag.
        AnimatedVisibility(
            visible = uiState.isLive,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .alpha(alpha),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Enabled only when no capture is running and controls are visible, so a second
            // Capture event cannot be sent mid-capture.
            SipIconButton(
                icon = MyMobileIconFont.Icon.mym_camera,
                contentDescription = stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_SNAPSHOT_CONTENT_DESCRIPTION),
                enabled = !uiState.isCapturing && controlsVisible,
                onClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.Capture) }
            )
        }

        // Top-left indicator
        AnimatedVisibility(
            visible = uiState.isLive,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
                .alpha(alpha),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_streaming_full_screen),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        // Capture and microphone controls at the bottom
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp)
                .alpha(animatedAlpha),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This bottom capture button also stays disabled once a capture has been attempted,
            // and shows a loading state while isCapturing is true.
            if (uiState.showCaptureButton) {
                SipIconButton(
                    icon = MyMobileIconFont.Icon.mym_camera,
                    contentDescription = stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_SNAPSHOT_CONTENT_DESCRIPTION),
                    enabled = uiState.isLive && !uiState.isCapturing && !uiState.isCaptureBeenAttempted && controlsVisible,
                    loading = uiState.isCapturing,
                    onClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.Capture) }
                )
            }

            if (uiState.showMicButton) {
                // Placed inside the mic branch, so the 16dp gap exists only when the mic button is
                // shown.
                Spacer(Modifier.size(16.dp))

                // The icon reflects the current state: conversation while the mic is on,
                // microphone-off otherwise.
                val icon = if (uiState.isMicOn) {
                    MyMobileIconFont.Icon.mym_ipcam_conversation
                } else {
                    MyMobileIconFont.Icon.mym_microphone_off
                }

                // The description names the action a tap performs, so it reads "disable" while the
                // mic is on and "enable" while it is off.
                val contentDescription = if (uiState.isMicOn) {
                    stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_DISABLE_MICROPHONE_CONTENT_DESCRIPTION)
                } else {
                    stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_ENABLE_MICROPHONE_CONTENT_DESCRIPTION)
                }
                SipIconButton(
                    icon = icon,
                    contentDescription = contentDescription,
                    enabled = uiState.isLive && controlsVisible,
                    onClick = { onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleMic) }
                )
            }
        }
    }
}

/**
 * Shared by both side columns, which fixes their width and leaves the rest of the row to the
 * center.
 */
private val ColumnWidth = 56.dp

/**
 * The top button uses the fixed full-screen drawable and follows the caller's alpha without the
 * live check; the bottom button shows uiState.streamControlsIcon and depends on the stream being
 * live.
 */
@Composable
private fun LandscapeLeftColumn(
    isLive: Boolean,
    icon: MyMobileIconFont.Icon,
    onMicClick: () -> Unit,
    onSoundClick: () -> Unit,
    alpha: Float,
    controlsVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Each column keeps its own animation state, so the three fades run independently even though
    // they target the same values.
    val animatedAlpha by animateFloatAsState(if (isLive) alpha else 0f)
    Column(
        modifier = modifier
            .width(ColumnWidth)
            .fillMaxHeight()
            .background(Color.Black)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gated only by controlsVisible, so this button still works while the stream is not live.
        IconButton(
            modifier = Modifier.alpha(alpha),
            enabled = controlsVisible,
            onClick = onMicClick,
            content = {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_streaming_full_screen),
                    contentDescription = null
                )
            }
        )

        // The weighted spacer takes all free height, pinning the first button to the top and the
        // second to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Disabled and faded out when not live, since the alpha animation targets 0 in that case.
        IconButton(
            onClick = onSoundClick,
            modifier = Modifier.alpha(animatedAlpha),
            enabled = isLive && controlsVisible
        ) {
            IconicsIcon(
                icon = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Arranges the sound toggle at the top and the gallery thumbnail at the bottom, both faded by the
 * live-dependent alpha.
 */
@Composable
private fun LandscapeRightColumn(
    alpha: Float,
    thumbnailUrl: String?,
    isLive: Boolean,
    hasSound: Boolean,
    isMuted: Boolean,
    controlsVisible: Boolean,
    onMuteClick: () -> Unit,
    onGalleryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val animatedAlpha by animateFloatAsState(if (isLive) alpha else 0f)
    // Because the weighted spacer absorbs all spare height, SpaceBetween has no free space left to
    // distribute, and the thumbnail stays at the bottom even when the mute button is absent.
    Column(
        modifier = modifier
            .width(ColumnWidth)
            .fillMaxHeight()
            .background(Color.Black)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Mute button (top)
        if (hasSound) {
            // A muted stream shows the volume-off icon, an unmuted one the volume icon.
            val icon = if (isMuted) {
                MyMobileIconFont.Icon.mym_volume_off
            } else {
                MyMobileIconFont.Icon.mym_volume
            }
            // As with the mic, the description names the action: "unmute" while muted, "mute"
            // otherwise.
            val contentDescription = if (isMuted) {
                stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_UNMUTE_CONTENT_DESCRIPTION)
            } else {
                stringResource(id = TranslationR.string.XS_CAMERA_STREAMING_MUTE_CONTENT_DESCRIPTION)
            }

            // Rendered only when hasSound is true; clicks additionally require a live stream and
            // visible controls.
            IconButton(
                onClick = onMuteClick,
                modifier = Modifier.alpha(animatedAlpha),
                enabled = isLive && controlsVisible
            ) {
                IconicsIcon(
                    icon = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        // Gallery button (bottom)
        Spacer(modifier = Modifier.weight(1f))
        // Receives only the live-dependent alpha; a null thumbnailUrl is passed through unchanged
        // for GalleryThumbnail to handle.
        GalleryThumbnail(
            url = thumbnailUrl,
            modifier = Modifier.alpha(animatedAlpha),
            onClick = onGalleryClick,
        )
    }
}
