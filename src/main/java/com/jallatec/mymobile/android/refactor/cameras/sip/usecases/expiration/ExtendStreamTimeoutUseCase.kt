/*
 * Asks SipStreamRepo to extend its streams and returns its Boolean result; no device is passed, so
 * the repository picks which streams are extended.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class ExtendStreamTimeoutUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    operator fun invoke(): Boolean {
        return sipStreamRepo.extendStreams()
    }
}
