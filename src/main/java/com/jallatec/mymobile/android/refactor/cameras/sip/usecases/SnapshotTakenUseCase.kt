/*
 * Reports a taken snapshot to the SIP streaming repository, with nothing done before or after the
 * call.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository
import javax.inject.Inject

class SnapshotTakenUseCase @Inject constructor(
    private val sipStreamingRepository: SipStreamingRepository,
) {
    suspend operator fun invoke() {
        sipStreamingRepository.onSnapshotTaken()
    }
}
