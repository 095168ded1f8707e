/*
 * Copies the res and msg fields of a finish-streaming GraphQL result into
 * FinishSipStreamingResponseModel, turning null into empty strings so the domain model never
 * carries null text.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.FinishStreamingArlo
import javax.inject.Inject

class FinishOrionStreamingResponseMapper @Inject constructor() : Mapper<FinishStreamingArlo.XSFinishStreamingArloCustom, FinishSipStreamingResponseModel> {

    override fun map(from: FinishStreamingArlo.XSFinishStreamingArloCustom): FinishSipStreamingResponseModel {
        return FinishSipStreamingResponseModel(
            result = from.res.orEmpty(),
            message = from.msg.orEmpty()
        )
    }
}
