/*
 * Forwards the request to extend the current streams directly to the streaming repository, adding
 * no logic of its own.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

class ExtendStreamsUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    suspend operator fun invoke() {
        repository.extendStreams()
    }
}
