package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import androidx.annotation.StringRes
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.cysatro.sipstreaming.SipCallState

/**
 * What the full-screen SIP player shows: the camera's stream state and audio, the camera's name,
 * last capture and buttons, the capture-image request and the stream-ended dialog.
 */
data class SipFullScreenPlayerUiState(
    val uiStreamState: UICameraStreamState = UICameraStreamState.Idle,
    val playPauseIcon: MyMobileIconFont.Icon = MyMobileIconFont.Icon.mym_play,
    val isMicMuted: Boolean = true,
    val area: String = "",
    val thumbnailUrl: String = "",
    val showCaptureButton: Boolean = false,
    val showMicButton: Boolean = false,
    val captureImageStatus: CaptureImageRequestStatus = CaptureImageRequestStatus.None,
    val isCaptureBeenAttempted: Boolean = false,
    val showStreamEndedDialog: Boolean = false,
    @StringRes val streamEndedDialogTitleRes: Int = 0,
    val streamEndedDialogMessage: String = "",
) {
    private val streamInfo: CameraVideoStreamInfo?
        get() = (uiStreamState as? UICameraStreamState.Active)?.cameraVideoStreamInfo

    val isLive: Boolean get() = streamInfo?.sipCallState is SipCallState.Live

    /** Loading lasts until the call is live, or until it stops. */
    val isLoading: Boolean
        get() = !isLive && streamInfo?.sipCallState !is SipCallState.Stopping

    val isMuted: Boolean get() = streamInfo?.muted ?: true

    val hasSound: Boolean get() = streamInfo?.soundEnabled == true

    val isMicOn: Boolean get() = !isMicMuted

    val streamControlsIcon: MyMobileIconFont.Icon get() = playPauseIcon

    val isCapturing: Boolean get() = captureImageStatus is CaptureImageRequestStatus.Requested
}
