/*
 * Delegates to the repository's stopAllStreams and takes no arguments, so it does not choose which
 * streams are affected.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository
import javax.inject.Inject

class StopAllStreamsUseCase @Inject constructor(
    private val sipStreamingRepository: SipStreamingRepository,
) {
    /**
     * Any exception from the repository propagates to the caller.
     */
    suspend operator fun invoke() {
        sipStreamingRepository.stopAllStreams()
    }
}
