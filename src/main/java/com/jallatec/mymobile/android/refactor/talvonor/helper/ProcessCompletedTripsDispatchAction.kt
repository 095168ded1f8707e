/*
 * Runs ProcessCompletedTripsAction inside withContext on the manager's dispatcher, so sending
 * completed trips and processing the updated context both happen there.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.dortelor.sdk.usercontext.api.UserContext

import kotlinx.coroutines.withContext

// Processes the completed trips on the manager's dispatcher.
internal class ProcessCompletedTripsDispatchAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val userContextUpdated: UserContext
) {

    suspend fun run() {
        withContext(impl.dispatcher) {
            ProcessCompletedTripsAction(impl, userContextUpdated).run()
        }
    }
}
