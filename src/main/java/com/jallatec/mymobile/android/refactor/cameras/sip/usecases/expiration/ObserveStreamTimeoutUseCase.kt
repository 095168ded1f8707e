/*
 * Exposes SipStreamRepo's LiveData telling whether the stream timeout warning is active;
 * ExtendStreamTimeoutUseCase is the separate call that asks the repository to extend the streams.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration

import androidx.lifecycle.LiveData
import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class ObserveStreamTimeoutUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    operator fun invoke(): LiveData<Boolean> {
        return sipStreamRepo.observeStreamTimeoutWarningActive()
    }
}
