package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * The mute change goes straight to the use case.
 */
internal suspend fun SipFullScreenPlayerViewModel.applyMute(
    deviceLabel: DeviceLabel, isMicMuted: Boolean
){
    useCases.muteStreamUseCase(deviceLabel, isMicMuted)
    logDebug("setMute: Mute set to $isMicMuted")
}
