/*
 * Delegates entirely to the manager's createAndUpdateTrip, passing null as its argument.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

internal class CreateAndUpdateTripContinuation(
    private val impl: TalvoNorTransportManagerImpl
) {
    suspend fun run() {
        impl.createAndUpdateTrip(null)
    }
}
