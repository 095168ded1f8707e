package com.jallatec.mymobile.android.domain.usecases.cameras

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Tells the server that a SIP streaming session ended, how long the participant watched (in
 * seconds) and why; the server's answer is not needed, only whether the call went through.
 */
class FinishSipStreamUseCase @Inject constructor(
    private val camerasRepository: CamerasRepository,
) {
    operator fun invoke(
        sessionId: String,
        participantTime: Int,
        reason: FinishSipStreamingReason,
    ): Completable =
        camerasRepository.finishStreamingOrion(sessionId, participantTime, reason.reason).ignoreElement()
}
