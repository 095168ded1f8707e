/*
 * Declares one method that takes an event type with a vehicle crash model and returns nothing to
 * the caller.
 */
package com.jallatec.mymobile.android.domain.helpers.talvonor

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel

interface TalvoNorCollisionEventManager {
    fun sendTalvoNorEvent(event: TalvoNorEventTypes, crashEventModel: VehicleCrashEventModel)
}
