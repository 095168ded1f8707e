/*
 * Starts a stream by passing the device label and ticket straight to the request-stream use case,
 * not to the repository.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import javax.inject.Inject

class StartStreamUseCase @Inject constructor(
    private val requestStreamUseCase: RequestStreamUseCase,
) {
    /**
     * Unlike its sibling use cases, this is a named function rather than an invoke operator.
     */
    suspend fun startStream(deviceLabel: DeviceLabel, sipStreamingTicket: SipStreamingTicket) {
        requestStreamUseCase.startStream(deviceLabel, sipStreamingTicket)
    }
}
