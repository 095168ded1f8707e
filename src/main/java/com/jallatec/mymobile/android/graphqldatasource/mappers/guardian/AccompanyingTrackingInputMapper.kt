/*
 * Converts the domain tracking input into the GraphQL AccompanyingTrackingInput, copying most
 * fields unchanged. A null token becomes an empty string. lastSignal and trackingMode are always
 * wrapped as present, so a null in either is sent as an explicit null rather than left out.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian

import com.apollographql.apollo.api.Optional
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.AccompanyingTrackingInput

import javax.inject.Inject

class AccompanyingTrackingInputMapper @Inject constructor() {

    fun map(model: AccompanyingTrackingInputModel): AccompanyingTrackingInput =
        AccompanyingTrackingInput(
            token = model.token ?: "",
            batteryLevel = model.batteryLevel,
            idDevice = model.idDevice,
            locationX = model.locationX,
            locationY = model.locationY,
            durationInSeconds = model.durationInSeconds,
            setDefaultTimer = model.setDefaultTimer,
            orderSignal = model.orderSignal,
            lastSignal = Optional.present(model.lastSignal),
            trackingMode = Optional.present(model.trackingMode)
        )
}
