package com.jallatec.mymobile.android.domain.usecases.cameras

import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the server to open a SIP streaming session for the camera, with or without sound.
 */
class StartSipStreamUseCase @Inject constructor(
    private val camerasRepository: CamerasRepository,
) {
    operator fun invoke(deviceId: String, deviceLabel: String, audioOn: Boolean): Single<StartSipStreamingResponseModel> =
        camerasRepository.startStreamingOrion(deviceId, deviceLabel, audioOn)
}
