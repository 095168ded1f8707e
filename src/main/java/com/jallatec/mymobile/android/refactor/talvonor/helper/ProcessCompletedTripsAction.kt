package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.dortelor.sdk.usercontext.api.UserContext
import com.jallatec.mymobile.android.utils.GsonExtensions

// Sends every completed trip and then processes the trips of the updated user context.
internal class ProcessCompletedTripsAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val userContextUpdated: UserContext
) {

    suspend fun run() {
        val trips = impl.talvoNorRepository.getCompletedTrips()
        // All completed trips are sent first, even when the updated context has no events.
        trips.forEach { trip ->
            GsonExtensions.toJsonString(trip)
            impl.sendTalvoNorTravel(trip)
        }
        // An empty event list skips processing of the updated context.
        if (userContextUpdated.events.isNotEmpty()) {
            impl.processTrips(userContextUpdated)
        }
    }
}
