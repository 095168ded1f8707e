/*
 * Starts the capture-image timer kept in SipStreamRepo and exposes the repository's StateFlow for
 * that timer; StopCaptureImageTimeoutUseCase stops the same repository timer.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@SipPlayerScope
class CaptureImageTimeoutUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    fun startCaptureImageTimer() {
        sipStreamRepo.startCaptureImageTimer()
    }

    fun captureImageTimeoutFlow(): StateFlow<Boolean> = sipStreamRepo.captureImageTimeoutFlow()
}
