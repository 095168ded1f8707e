package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

class SendAudioToCameraStreamUseCaseParams @Inject constructor(
    private val repository: SipStreamingRepository
) {
    /**
     * Forwards deviceLabel, mute and sendAudioToCamera in that order; the result is whatever
     * setSendAudioToCamera returns.
     */
    suspend operator fun invoke(params: SetSendAudioToCameraStreamUseCaseParams) = repository
        .setSendAudioToCamera(
            params.deviceLabel,
            params.mute,
            params.sendAudioToCamera
        )
}
