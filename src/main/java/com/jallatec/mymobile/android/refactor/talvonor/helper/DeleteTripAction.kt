/*
 * Wraps the repository deletion in withContext, so the caller suspends until the trip is removed
 * on the manager's dispatcher.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip

import kotlinx.coroutines.withContext

// Deletes the trip on the manager's dispatcher.
internal class DeleteTripAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val trip: TalvoNorTrip
) {

    suspend fun run() {
        withContext(impl.dispatcher) {
            DeleteTripRepositoryAction(impl, trip).run()
        }
    }
}
