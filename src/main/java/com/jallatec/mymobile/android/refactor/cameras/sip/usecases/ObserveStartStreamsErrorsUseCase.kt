/*
 * Hands callers the repository's sipStreamError flow of FinishSipStreamingReason values, read from
 * the property on each call, with no filtering or mapping added.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveStartStreamsErrorsUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    operator fun invoke(): Flow<FinishSipStreamingReason> = repository.sipStreamError
}
