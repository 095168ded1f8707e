/*
 * Calls the manager's processTrips with null rather than a user context.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

internal class ProcessTripsContinuation(
    private val impl: TalvoNorTransportManagerImpl
) {
    suspend fun run() {
        impl.processTrips(null)
    }
}
