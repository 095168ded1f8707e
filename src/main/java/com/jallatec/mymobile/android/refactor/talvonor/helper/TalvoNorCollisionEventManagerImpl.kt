/*
 * Turns a VehicleCrashEventModel into the all-text InputSendTalvoNorEvent and hands it, with the
 * event's name, to TalvoNorSendCrashEventUseCase on the scheduler from SchedulersProvider. The
 * class keeps no state, so each call reads the device id again and builds its input only from its
 * arguments.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import java.time.Instant
import javax.inject.Inject

/**
 * Reports each step of a detected crash (the crash, its confirmation or cancellation, a help
 * request) to the backend, with this device's id and the crash's place, time and readings. A
 * failed report is not retried.
 */
class TalvoNorCollisionEventManagerImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val talvoNorSendCrashEventUseCase: TalvoNorSendCrashEventUseCase,
    private val deviceInfoProvider: DeviceInfoProvider,
) : TalvoNorCollisionEventManager {

    /**
     * The method returns Unit, so a caller cannot learn whether the report went through, and the
     * event type only contributes its eventName.
     */
    override fun sendTalvoNorEvent(event: TalvoNorEventTypes, crashEventModel: VehicleCrashEventModel) {
        // A missing location sends both coordinates as empty strings instead of failing. The time,
        // in epoch milliseconds, becomes an ISO-8601 UTC string: 0 gives 1970-01-01T00:00:00Z and
        // 1000 gives 1970-01-01T00:00:01Z.
        val input = InputSendTalvoNorEvent(
            deviceUuid = deviceInfoProvider.uuid,
            latitude = crashEventModel.location?.latitude?.toString().orEmpty(),
            longitude = crashEventModel.location?.longitude?.toString().orEmpty(),
            crashDateTime = Instant.ofEpochMilli(crashEventModel.time).toString(),
            speedAtImpact = crashEventModel.speedAtImpact.toString(),
            confidence = crashEventModel.confidence.toString(),
            magnitude = crashEventModel.magnitude.toString(),
        )
        // The use case's result is passed to rxSubscribe with the provider's scheduler, and its
        // outcome is not read here.
        talvoNorSendCrashEventUseCase(event.eventName, input).rxSubscribe(schedulersProvider.getScheduler())
    }
}
