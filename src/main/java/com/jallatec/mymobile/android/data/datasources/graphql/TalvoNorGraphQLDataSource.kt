/*
 * Suspending GraphQL contract for fetching a TalvoNor auth code by numinst and for sending events
 * and trip events. Every result is nullable. xSSendTalvoNorEvent takes a typed
 * InputSendTalvoNorEvent plus a separate eventType String. xSSendTalvoNorTripEvent takes its input
 * as a plain String.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.talvonor.GetTalvoNorAuthCodeResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel

interface TalvoNorGraphQLDataSource {
    /**
     * xSSendTalvoNorTripEvent takes token before numinst, the reverse of xSSendTalvoNorEvent.
     * Named arguments keep the two Strings from being swapped.
     */
    suspend fun xSGetTalvoNorAuthCode(numinst: String): GetTalvoNorAuthCodeResponseModel?

    suspend fun xSSendTalvoNorEvent(
        numinst: String,
        token: String,
        eventType: String,
        input: InputSendTalvoNorEvent,
    ): SendTalvoNorEventResponseModel?

    suspend fun xSSendTalvoNorTripEvent(
        token: String,
        numinst: String,
        input: String,
    ): SendTalvoNorTravelResponseModel?
}
