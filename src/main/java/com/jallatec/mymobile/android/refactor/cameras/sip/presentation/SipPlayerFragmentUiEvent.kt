/*
 * Defines the closed set of events a SIP player screen can raise as one sealed hierarchy, so a
 * `when` over it can be exhaustive without an else branch. Events without data are data objects,
 * each a single instance with a readable toString; the others are data classes carrying their
 * payload.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import android.view.TextureView
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason

sealed class SipPlayerFragmentUiEvent {
    data object StartStream : SipPlayerFragmentUiEvent()

    data object SetSendAudioToCamera : SipPlayerFragmentUiEvent()

    data object SnapshotTaken : SipPlayerFragmentUiEvent()

    data object SnapshotMessageShown : SipPlayerFragmentUiEvent()

    /**
     * Status arrives as plain text rather than a typed value.
     */
    data class SnapshotResponseReceived(val message: String, val status: String) :
        SipPlayerFragmentUiEvent()

    /**
     * The reason defaults to null, so Error() can be raised without a FinishSipStreamingReason,
     * and handlers must accept a missing reason.
     */
    data class Error(val sipPlayerError: FinishSipStreamingReason? = null) :
        SipPlayerFragmentUiEvent()

    data object ErrorMessageShown : SipPlayerFragmentUiEvent()

    data object ExtendStream : SipPlayerFragmentUiEvent()

    data object ExtendStreamMessageShown : SipPlayerFragmentUiEvent()

    data object Leave : SipPlayerFragmentUiEvent()

    data object SetMute : SipPlayerFragmentUiEvent()

    data object StartLoadingState : SipPlayerFragmentUiEvent()

    data object FinishLoadingState : SipPlayerFragmentUiEvent()

    data class UpdateCameraInfo(val cameraInfo: CameraInfo) : SipPlayerFragmentUiEvent()

    /**
     * Equality of two RequestRender events falls back to TextureView equality, which for views is
     * identity.
     */
    data class RequestRender(val view: TextureView) : SipPlayerFragmentUiEvent()
}
