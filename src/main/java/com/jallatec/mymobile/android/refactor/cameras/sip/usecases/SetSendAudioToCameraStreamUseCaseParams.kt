package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * Input for SendAudioToCameraStreamUseCaseParams; both flags go to setSendAudioToCamera unchanged.
 */
data class SetSendAudioToCameraStreamUseCaseParams(
    val deviceLabel: DeviceLabel,
    val mute: Boolean,
    val sendAudioToCamera: Boolean
)
