/*
 * Turns the repository's LiveData for the stream-timeout warning into a Flow with asFlow, so
 * coroutine code can collect its true/false changes.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import androidx.lifecycle.asFlow

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveStreamTimeoutUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    operator fun invoke(): Flow<Boolean> = repository.observeStreamTimeoutWarningActive().asFlow()
}
