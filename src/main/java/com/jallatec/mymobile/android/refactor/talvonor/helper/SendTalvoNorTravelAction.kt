/*
 * Builds a send request from a GraphQL token, the manager's androidId value and the trip
 * serialized to JSON, then subscribes on the manager's scheduler. A successful response logs a
 * statistics event and deletes the trip through the manager. run returns right after subscribing,
 * without waiting for the response.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.talvonor.ElkDumpEventTalvoNorModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.memorydatasource.utils.toJsonString
import com.jallatec.mymobile.android.utils.GsonExtensions

// Sends the trip as JSON to the backend and handles the result on the provided scheduler.
internal class SendTalvoNorTravelAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val trip: TalvoNorTrip
) {

    fun run() {
        val single = impl.talvoNorSendTravelUseCase(
            impl.getTalvoNorGraphQLTokenUseCase(),
            impl.androidId(),
            with(GsonExtensions) { trip.toJsonString() }
        )

        single.rxSubscribe(
            impl.schedulersProvider.getScheduler(),
            onSuccess = { talvoNorDortelor ->
                talvoNorDortelor?.let {
                    // Logging needs a non-null result, but the deleteTrip call below runs for any
                    // success, null included. The error branch does not delete, so a failed send
                    // leaves the trip in place.
                    StatisticsHelper.logEvent(
                        ElkDumpEventTalvoNorModel.DUMP_EVENT_TALVONOR_TRIP,
                        logMessage = "Trip sent: ${it.result} ${trip.startDate} ${trip.endDate}"
                    )
                }
                impl.deleteTrip(trip)
            },
            onError = {
                it
            }
        )
    }
}
