/*
 * Receives a device location when a tracking report is due and sends that report. It stores a
 * non-null location on the protocol and formats its coordinates. It copies every other field of
 * the stored tracking input into a new input, which goes out as an accompanying-tracking GraphQL
 * mutation. The reply is handled by an AccompanyingTrackingResponseCallback bound to the same
 * protocol, and the call runs with the protocol's application context.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

import android.annotation.SuppressLint
import android.location.Location
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.AccpmpanyingTrackingGQLOperation
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper

class AccompanyingTrackingLocationCallback(
    val protocol: WalkWithMeProtocol,
    val trackingInput: AccompanyingTrackingInput
) : (Location?) -> Unit {

    @SuppressLint("CheckResult")
    override fun invoke(location: Location?) {
        val formattedLatitude: String
        val formattedLongitude: String
        // A null location sends zeroed coordinates and leaves protocol.lastLocation untouched.
        if (location == null) {
            formattedLatitude = "+00.00000000"
            formattedLongitude = "+000.00000000"
        } else {
            location.longitude
            location.latitude
            // Storing the fix lets buildTrackingInput and the destination distance check in
            // WalkWithMeProtocolAction use the latest position.
            protocol.lastLocation = location
            formattedLongitude = CoordinatesHelper.getFormattedLongitudeCoordinate(
                location.longitude
            )
            formattedLatitude = CoordinatesHelper.getFormattedLatitudeCoordinate(
                location.latitude
            )
        }
        // The input is rebuilt rather than modified; only locationX and locationY differ from
        // trackingInput, with X carrying longitude and Y latitude.
        val tmpTrackingInput = AccompanyingTrackingInput
            .builder()
            .token(trackingInput.token())
            .batteryLevel(trackingInput.batteryLevel())
            .idDevice(trackingInput.idDevice())
            .locationX(formattedLongitude)
            .locationY(formattedLatitude)
            .durationInSeconds(trackingInput.durationInSeconds())
            .orderSignal(trackingInput.orderSignal())
            .setDefaultTimer(trackingInput.setDefaultTimer())
            .lastSignal(trackingInput.lastSignal())
            .trackingMode(trackingInput.trackingMode())
            .build()
        val params = AccompanyingParams(tmpTrackingInput)
        trackingInput.token()
        trackingInput.batteryLevel()
        trackingInput.idDevice()
        trackingInput.locationX()
        trackingInput.locationY()
        trackingInput.durationInSeconds()
        trackingInput.orderSignal()
        trackingInput.setDefaultTimer()
        trackingInput.lastSignal()

        // Sent through XSGqlCaller with an empty map as the second argument.
        XSGqlCaller.performCallWithoutHash(
            AccpmpanyingTrackingGQLOperation(
                params
            ),
            HashMap(),
            AccompanyingTrackingResponseCallback(protocol),
            protocol.context
        )
    }
}
