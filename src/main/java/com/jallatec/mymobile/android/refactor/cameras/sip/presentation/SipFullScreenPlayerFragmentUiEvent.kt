/*
 * Defines the closed set of events the full-screen SIP player screen can send. Because the class
 * is sealed, a `when` over it can cover every case without an else branch. Events with no payload
 * are data objects, so each is a single shared instance with a readable toString. Events that
 * carry values are data classes, compared by their contents.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView

sealed class SipFullScreenPlayerFragmentUiEvent {

    /**
     * Bundles everything needed to set the screen up in one event: the device label, streaming
     * ticket, camera info and whether it starts in landscape.
     */
    data class InitWith(
        val deviceLabel: DeviceLabel,
        val streamingTicket: SipStreamingTicket,
        val cameraInfo: CameraInfo,
        val isLandscape: Boolean
    ) : SipFullScreenPlayerFragmentUiEvent()

    /**
     * Carries a non-null view for the stream to be drawn into, so this event can only be sent once
     * that view has been created.
     */
    data class Render(val texturePanZoomView: PanZoomTextureView) : SipFullScreenPlayerFragmentUiEvent()

    data object StartStream : SipFullScreenPlayerFragmentUiEvent()

    data object StopStream : SipFullScreenPlayerFragmentUiEvent()

    data object ExtendStream : SipFullScreenPlayerFragmentUiEvent()

    /**
     * Status, message and serial are all plain strings, so no particular status value is enforced
     * here.
     */
    data class SnapshotResponse(val status: String, val message: String, val serial: String) :
        SipFullScreenPlayerFragmentUiEvent()

    data class EnableMic(val enable: Boolean) : SipFullScreenPlayerFragmentUiEvent()

    data class RecordAudioPermissionAnswered(val granted: Boolean) : SipFullScreenPlayerFragmentUiEvent()

    /**
     * withError defaults to false, so NavigateBack() is equal to NavigateBack(false).
     */
    data class NavigateBack(val withError: Boolean = false) : SipFullScreenPlayerFragmentUiEvent()

    data object CaptureSnapshot : SipFullScreenPlayerFragmentUiEvent()

    data object ConsumeCaptureImageStatus : SipFullScreenPlayerFragmentUiEvent()

    data class SetMute(val muted: Boolean) : SipFullScreenPlayerFragmentUiEvent()

    data object ToggleOrientation : SipFullScreenPlayerFragmentUiEvent()

    // Taps on the compose screen's controls.
    data object OnFullScreenClick : SipFullScreenPlayerFragmentUiEvent()

    /**
     * Reports both the toggled state and the state it started from, as two separate flags.
     */
    data class OnAlarmSoundButtonClick(val isOn: Boolean, val initialStatusOn: Boolean) :
        SipFullScreenPlayerFragmentUiEvent()

    data class OnStreamControlsClick(val isLive: Boolean) : SipFullScreenPlayerFragmentUiEvent()

    data object OnCaptureClick : SipFullScreenPlayerFragmentUiEvent()

    data class OnMicOnOffClick(val isOn: Boolean) : SipFullScreenPlayerFragmentUiEvent()

    data object OnLastCaptureClick : SipFullScreenPlayerFragmentUiEvent()

    data object StreamEndedDialogOkClicked : SipFullScreenPlayerFragmentUiEvent()

    data object ToggleMic : SipFullScreenPlayerFragmentUiEvent()

    data object ToggleSound : SipFullScreenPlayerFragmentUiEvent()

    data object OpenGallery : SipFullScreenPlayerFragmentUiEvent()

    data object Capture : SipFullScreenPlayerFragmentUiEvent()
}
