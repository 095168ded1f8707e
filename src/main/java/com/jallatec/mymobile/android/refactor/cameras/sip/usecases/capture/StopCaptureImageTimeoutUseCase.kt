/*
 * Stops the capture-image timer held in SipStreamRepo, the same timer that
 * CaptureImageTimeoutUseCase starts and whose StateFlow it exposes.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class StopCaptureImageTimeoutUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    operator fun invoke() {
        sipStreamRepo.stopCaptureImageTimer()
    }
}
