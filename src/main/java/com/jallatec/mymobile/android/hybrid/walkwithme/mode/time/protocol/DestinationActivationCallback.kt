package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

import android.location.Location
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput

/**
 * Runs once the destination geofence is active: the accompanying starts with the values the
 * tracking was asked for, then the caller hears of the success.
 */
class DestinationActivationCallback(
    val protocol: WalkWithMeProtocol,
    val trackingInput: AccompanyingTrackingInput,
    val frequency: Int,
    val duration: Int,
    val frequencyAfter: Int,
    val location: Location?,
    val mode: Int,
    val destination: String,
    val onSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        protocol.startAccompanying(trackingInput, frequency, duration, frequencyAfter, location, mode, destination)
        onSuccess()
    }
}
