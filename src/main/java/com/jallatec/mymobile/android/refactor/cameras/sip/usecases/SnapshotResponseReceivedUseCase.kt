/*
 * Forwards a snapshot-response notification to the SIP streaming repository and adds no logic of
 * its own.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository
import javax.inject.Inject

class SnapshotResponseReceivedUseCase @Inject constructor(
    private val sipStreamingRepository: SipStreamingRepository,
) {
    /**
     * Suspends until the repository call returns, and lets any exception reach the caller.
     */
    suspend operator fun invoke() {
        sipStreamingRepository.onSnapshotResponseReceived()
    }
}
