/*
 * Maps the start-streaming GraphQL result into StartSipStreamingResponseModel, copying res and msg
 * with "" for null and delegating the stream block to OrionStreamingMapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StartStreamingOrion
import javax.inject.Inject

class OrionStreamingResponseMapper @Inject constructor(
    private val orionStreamingMapper: OrionStreamingMapper
) : Mapper<StartStreamingOrion.XSStartStreamingArloCustom, StartSipStreamingResponseModel> {

    override fun map(from: StartStreamingOrion.XSStartStreamingArloCustom): StartSipStreamingResponseModel {
        // arloStream may be null, but OrionStreamingMapper accepts null, so sipStreamingTicket is
        // always a ticket, possibly of empty values.
        return StartSipStreamingResponseModel(
            result = from.res.orEmpty(),
            message = from.msg.orEmpty(),
            sipStreamingTicket = orionStreamingMapper.map(from.arloStream)
        )
    }
}
