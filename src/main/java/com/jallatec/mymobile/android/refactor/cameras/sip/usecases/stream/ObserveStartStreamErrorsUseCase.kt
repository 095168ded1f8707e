/*
 * Returns SipStreamRepo's startStreamErrors SharedFlow of SipStreamError as is; unlike a StateFlow
 * it need not hold a current value, so what a collector sees depends on the replay the repository
 * configured.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

@SipPlayerScope
class ObserveStartStreamErrorsUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    operator fun invoke(): SharedFlow<SipStreamError> {
        return sipStreamRepo.startStreamErrors
    }
}
