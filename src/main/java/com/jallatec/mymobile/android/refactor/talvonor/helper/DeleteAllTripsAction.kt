/*
 * Removes every stored trip through the repository's deleteAllTrips.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

internal class DeleteAllTripsAction(
    private val impl: TalvoNorTransportManagerImpl
) {
    suspend fun run() {
        impl.talvoNorRepository.deleteAllTrips()
    }
}
