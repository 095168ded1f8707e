/*
 * Sets audio muting for one device by handing the label and flag from the params to the
 * repository.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

class MuteStreamUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    /**
     * Returns the repository call's result unchanged.
     */
    suspend operator fun invoke(params: SetMuteStreamUseCaseParams) = repository
        .setMuteAudio(params.deviceLabel, params.mute)
}
