/*
 * Holds the three outcomes SendAudioToCameraUseCase can return for an audio-to-camera request.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio

sealed class SendAudioToCameraResponse {
    data object RequestSent : SendAudioToCameraResponse()
    data object RecordAudioPermissionRequired : SendAudioToCameraResponse()
    data object Failed : SendAudioToCameraResponse()
}
