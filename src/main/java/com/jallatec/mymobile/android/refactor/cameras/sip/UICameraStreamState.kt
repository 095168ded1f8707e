package com.jallatec.mymobile.android.refactor.cameras.sip

/**
 * A camera's stream as the player shows it: nothing yet, a start in progress, or a session with its
 * stream info.
 */
sealed class UICameraStreamState {
    data object Idle : UICameraStreamState()
    data object RequestingStream : UICameraStreamState()
    data class Active(val cameraVideoStreamInfo: CameraVideoStreamInfo) : UICameraStreamState()
}
