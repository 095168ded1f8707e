/*
 * Deletes one trip through the repository with no dispatcher switch, running in the caller's
 * coroutine context.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip

internal class DeleteTripRepositoryAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val trip: TalvoNorTrip
) {

    suspend fun run() {
        impl.talvoNorRepository.deleteTrip(trip)
    }
}
