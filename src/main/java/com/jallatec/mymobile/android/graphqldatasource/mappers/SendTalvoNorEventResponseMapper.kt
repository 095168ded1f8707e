/*
 * Reduces the server's reply to a sent event to the domain's result and message pair.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent
import javax.inject.Inject

internal class SendTalvoNorEventResponseMapper @Inject constructor() :
    Mapper<XSSendTalvoNorEvent.XSSendTalvoNorEvent_2, SendTalvoNorEventResponseModel> {

    /**
     * Reads the nested XSSendTalvoNorEvent_2 type, and a null res or msg becomes an empty string,
     * so the model never holds nulls.
     */
    override fun map(from: XSSendTalvoNorEvent.XSSendTalvoNorEvent_2) =
        SendTalvoNorEventResponseModel(
            result = from.res ?: "",
            message = from.msg ?: ""
        )
}
