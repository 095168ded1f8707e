/*
 * Builds the walk-with-me tracking mutation from the params' input and maps the reply. Each input
 * field is copied one to one into AccompanyingTrackingInput. The mapped result keeps only res and
 * msg.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.apollographql.apollo.api.Optional
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingTracking
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.AccompanyingTrackingInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlOperation

/** The walk-with-me tracking mutation (mkAccompanyingTracking) for the input of the params. */
class AccpmpanyingTrackingGQLOperation(params: AccompanyingParams) :
    XSGqlOperation<MkAccompanyingTracking.Data, AccompanyingData>(
        params.input.let {
            /**
             * lastSignal and trackingMode are optional in the GraphQL input.
             * Optional.presentIfNotNull turns a null into Absent, so that field is left out of the
             * request JSON rather than sent as null. A non-null value becomes Present and is
             * written.
             */
            MkAccompanyingTracking(
                AccompanyingTrackingInput(
                    token = it.token,
                    idDevice = it.idDevice,
                    locationX = it.locationX,
                    locationY = it.locationY,
                    orderSignal = it.orderSignal,
                    batteryLevel = it.batteryLevel,
                    setDefaultTimer = it.setDefaultTimer,
                    durationInSeconds = it.durationInSeconds,
                    lastSignal = Optional.presentIfNotNull(it.lastSignal),
                    trackingMode = Optional.presentIfNotNull(it.trackingMode),
                ),
            )
        },
    ) {
    // When the reply has no xSAccompanyingTracking, this returns null instead of a data object.
    override fun response(data: MkAccompanyingTracking.Data): AccompanyingData? =
        data.xSAccompanyingTracking?.let { AccompanyingData(it.res, it.msg) }

    // Returns the mapped reply's res, which its String? type allows to be null.
    override fun res(response: AccompanyingData): String? = response.res
}
