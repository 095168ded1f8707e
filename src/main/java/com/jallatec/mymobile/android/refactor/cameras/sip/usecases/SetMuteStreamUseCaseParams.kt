package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * Input for MuteStreamUseCase; mute is passed to setMuteAudio unchanged.
 */
data class SetMuteStreamUseCaseParams(
    val deviceLabel: DeviceLabel,
    val mute: Boolean
)
