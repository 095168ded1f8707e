/*
 * Wraps the open door use case as a smart lock command. Its operation type and expected open
 * status seed the pending state, and execute returns the Single whose result the executor applies
 * to state.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeOpenDoorUseCase
import io.reactivex.Single
import javax.inject.Inject

class OpenDoorCommand @Inject constructor(
    private val openDoorUseCase: LiteModeOpenDoorUseCase,
) : SmartLockCommand {
    override val operationType = LiteModeSmartLockOperationType.OpenDoor
    /**
     * Open door shares the expected OPEN status with unlock, so only the operation type tells the
     * two apart when passed to the reducer and the analytics logger.
     */
    override val futureStatus = SmartLockStatusModel.OPEN

    /**
     * Requires a non-null cached alarm status. A null makes the !! throw NullPointerException
     * before any Single is returned, and the executor catches that and reports it as an operation
     * error.
     */
    override fun execute(
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?,
    ): Single<LiteModeSmartLockOperationResult> =
        openDoorUseCase(installation, smartLock.deviceId, cachedAlarmStatus!!)
}
