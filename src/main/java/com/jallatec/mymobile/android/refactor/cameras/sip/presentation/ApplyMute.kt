package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * Not suspending; the mute change goes straight to the use case.
 */
internal fun SipFullScreenPlayerViewModel.applyMute(
    deviceLabel: DeviceLabel, isMicMuted: Boolean
){
    cameraUseCases.muteStreamUseCase(deviceLabel, isMicMuted)
    logDebug("setMute: Mute set to $isMicMuted")
}
