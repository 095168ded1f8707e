/*
 * Turns the GraphQL red-button SOS result into the domain model by copying res and msg, both null
 * when the response is null.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos

import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkSendRedButtonSos

import javax.inject.Inject

class SosResponseMapper @Inject constructor() {

    fun map(
        response: MkSendRedButtonSos.XSSendRedButtonSos?
    ): SosResponseModel =
        SosResponseModel(
            res = response?.res,
            msg = response?.msg
        )
}
