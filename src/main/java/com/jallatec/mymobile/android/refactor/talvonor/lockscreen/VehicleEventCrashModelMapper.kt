package com.jallatec.mymobile.android.refactor.talvonor.lockscreen

import com.dortelor.sdk.crashdetection.api.VehicleCrashEvent
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleLocation
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Turns the SDK's crash event into the model the crash screen shows. The SDK's confidence is a
 * fraction and becomes a percentage; values the SDK leaves out keep the model's defaults.
 */
class VehicleEventCrashModelMapper @Inject constructor() : Mapper<VehicleCrashEvent, VehicleCrashEventModel> {

    override fun map(from: VehicleCrashEvent): VehicleCrashEventModel {
        val defaults = VehicleCrashEventModel()
        return VehicleCrashEventModel(
            time = from.time.epochTime,
            speedAtImpact = from.speedAtImpact ?: defaults.speedAtImpact,
            deltaV = from.deltaV ?: defaults.deltaV,
            confidence = (from.confidence * 100).roundToInt(),
            location = from.location?.let { VehicleLocation(it.latitude, it.longitude) },
        )
    }
}
