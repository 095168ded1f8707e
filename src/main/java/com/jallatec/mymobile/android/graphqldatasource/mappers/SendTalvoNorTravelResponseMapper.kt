/*
 * Turns the reply to a trip event submission into the domain's travel response model, keeping only
 * the result and the message.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent
import javax.inject.Inject

internal class SendTalvoNorTravelResponseMapper @Inject constructor() :
    Mapper<XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2, SendTalvoNorTravelResponseModel> {

    /**
     * Reads the nested XSSendTalvoNorTripEvent_2 type, and a missing res or msg becomes an empty
     * string.
     */
    override fun map(from: XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2) =
        SendTalvoNorTravelResponseModel(
            result = from.res ?: "",
            message = from.msg ?: ""
        )
}
