/*
 * Asks the device's active session to render into the given view, and does nothing for a label
 * with no entry in activeSessions.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

class RequestRenderUseCaseUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    operator fun invoke(params: RequestRenderUseCaseParams) {
        repository.activeSessions[params.deviceLabel]?.requestRender(params.view)
    }
}
