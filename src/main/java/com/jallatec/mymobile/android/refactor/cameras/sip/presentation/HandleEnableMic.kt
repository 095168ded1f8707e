/*
 * Passes the mic flag to toggleAudioToCamera and reacts to its response: a missing record-audio
 * permission leads to a permission request, a failure emits an error effect to the UI on the view
 * model's dispatcher, and any other response is only logged.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.SendAudioToCameraResponse
import kotlinx.coroutines.withContext

internal suspend fun SipFullScreenPlayerViewModel.handleEnableMic(enableMic: Boolean) {
    when (toggleAudioToCamera(enableMic)) {
        SendAudioToCameraResponse.RecordAudioPermissionRequired -> {
            logDebug("enableMic: Audio permission required, requesting permission")
            // No permission is requested when no device label is stored.
            currentDeviceLabel?.let { requestAudioPermission(it, isWaitingForPermission = false) }
        }

        SendAudioToCameraResponse.Failed -> withContext(dispatcher) {
            logError("enableMic: Failed to enable mic")
            _uiEffects.emit(
                SipFullScreenPlayerFragmentUiEffect.EnableDeviceMicFailed,
            )
        }

        else -> logDebug("enableMic: Enable mic request sent successfully")
    }
}
