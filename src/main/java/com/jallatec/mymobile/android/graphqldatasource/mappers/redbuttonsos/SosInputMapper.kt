/*
 * Converts the domain SOS input into the GraphQL RedButtonSosInput, copying device id, token and
 * coordinates as they are. accuracy goes through toApolloInput, so an Absent accuracy is left out
 * of the request instead of being sent.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos

import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.graphqldatasource.mappers.toApolloInput
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.RedButtonSosInput

import javax.inject.Inject

class SosInputMapper @Inject constructor() {

    fun map(model: SosInputModel): RedButtonSosInput =
        RedButtonSosInput(
            idDevice = model.idDevice,
            token = model.token,
            locationX = model.locationX,
            locationY = model.locationY,
            accuracy = model.accuracy.toApolloInput()
        )
}
