package com.jallatec.mymobile.android.refactor.cameras.sip

/**
 * What the player shows of a camera stream: nothing yet, a stream being requested, or an active
 * stream with its current info.
 */
sealed interface UICameraStreamState {
    data object Idle : UICameraStreamState

    data object RequestingStream : UICameraStreamState

    data class Active(val cameraVideoStreamInfo: CameraVideoStreamInfo) : UICameraStreamState
}
