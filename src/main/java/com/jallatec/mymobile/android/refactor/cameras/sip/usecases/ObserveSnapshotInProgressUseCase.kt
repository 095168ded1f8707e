/*
 * Exposes the repository's snapshot-in-progress flag as a StateFlow, so collectors get its current
 * value at once and then each change.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveSnapshotInProgressUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    operator fun invoke(): StateFlow<Boolean> = repository.observeSnapshotInProgress()
}
