/*
 * Builds the GraphQL SignalsInfoInput that reports an event, with device id, position, crash time,
 * impact speed, confidence and magnitude taken from InputSendTalvoNorEvent.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import javax.inject.Inject
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.SignalsInfoInput

internal class SendTalvoNorEventInputRequestMapper @Inject constructor() :
    Mapper<InputSendTalvoNorEvent, SignalsInfoInput> {

    override fun map(from: InputSendTalvoNorEvent): SignalsInfoInput {
        // Each field is copied one to one with no default or conversion, so the domain values must
        // already have the types SignalsInfoInput expects.
        return SignalsInfoInput(
            deviceUuid = from.deviceUuid,
            latitude = from.latitude,
            longitude = from.longitude,
            crashDateTime = from.crashDateTime,
            speedAtImpact = from.speedAtImpact,
            confidence = from.confidence,
            magnitude = from.magnitude
        )
    }
}
