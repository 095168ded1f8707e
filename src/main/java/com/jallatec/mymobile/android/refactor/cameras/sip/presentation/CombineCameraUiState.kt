/*
 * Turns a stream state and the current stream info into the full-screen player's UI state, running
 * side effects on the way. When an active stream's call goes live, it hides the loading indicator
 * and asks the fragment to tint its background. On the first live state only, it also records the
 * time and logs a completion event. The firstFrameRendered and firstFrameTime fields live on the
 * view model, so they persist across calls.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.cysatro.sipstreaming.SipCallState
import java.util.Calendar

internal suspend fun SipFullScreenPlayerViewModel.combineCameraUiState(
    uiStreamState: UICameraStreamState,
    camStream: CameraVideoStreamInfo?
): SipFullScreenPlayerUiState {
    logDebug("observeCameraUiState: Combined state - uiStreamState=$uiStreamState, camStream=$camStream")
    // Copied to a local so the null check below works on one stable reading of the property.
    val currentCameraInfo: CameraInfo? = cameraInfo

    // Idle and RequestingStream trigger no effects; only Active can.
    when (uiStreamState) {
        is UICameraStreamState.Idle -> {
        }
        is UICameraStreamState.Active -> {
            // Only Live acts here; each other listed call state is just logged and ignored.
            when (uiStreamState.cameraVideoStreamInfo.sipCallState) {
                is SipCallState.Live -> {
                    loadingIndicator.hideLoading()
                    // Hiding and tinting repeat on every Live emission, not just the first.
                    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.TintEdgeToEdgeBackground)
                    // The streaming-completed event is logged only once, on the first live frame
                    if (!firstFrameRendered) {
                        firstFrameTime = Calendar.getInstance().time
                        // With no camera info the event is skipped, yet the flag below is still
                        // set, so that event is never logged for this stream afterwards.
                        currentCameraInfo?.let {
                            CustomElkEventConstants.getAttributes(
                                brandType = CustomElkEventConstants.CameraBrand.ARLO_TYPE,
                                cameraModel = it.model
                            ).also {attributes ->
                                StatisticsHelper.logEvent(
                                    event = ElkCamerasStreamingEventModel.CAMERAS_STREAMING_COMPLETED,
                                    functionality = "SIP",
                                    logMessage = serialNumberLog(),
                                    attributes = attributes
                                )
                            }
                        }
                        // Set after logging so that later Live emissions skip this whole block.
                        firstFrameRendered = true
                        logDebug("observeCameraUiState: First frame rendered at $firstFrameTime")
                    }
                }
                is SipCallState.VideoBuffering,
                is SipCallState.Connecting,
                is SipCallState.CallReceived,
                is SipCallState.Stopping,
                is SipCallState.Destroyed,
                is SipCallState.CallTimedOut,
                is SipCallState.RegisterFailed,
                is SipCallState.Registered -> logDebug("observeCameraUiState: Ignoring state change")
            }
        }

        is UICameraStreamState.RequestingStream -> {}
    }

    // The icon depends only on camStream: non-null shows stop, null shows play.
    val playPauseIcon = if (camStream != null) MyMobileIconFont.Icon.mym_stop else MyMobileIconFont.Icon.mym_play
    // The mic is muted unless audio is being sent to the camera; a null stream yields true.
    val isMicMuted = camStream?.sendAudioToCamera != true
    // The returned state carries uiStreamState unchanged alongside the two derived values.
    return SipFullScreenPlayerUiState(
        uiStreamState = uiStreamState,
        playPauseIcon = playPauseIcon,
        isMicMuted = isMicMuted,
    )
}
