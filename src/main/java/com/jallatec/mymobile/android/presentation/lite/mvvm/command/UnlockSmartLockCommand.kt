/*
 * Wraps the unlock use case as a smart lock command. It gives the executor its operation type and
 * expected open status for the pending state, and a Single that carries the unlock result.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeUnlockSmartLockUseCase
import io.reactivex.Single
import javax.inject.Inject

class UnlockSmartLockCommand @Inject constructor(
    private val unlockUseCase: LiteModeUnlockSmartLockUseCase,
) : SmartLockCommand {
    override val operationType = LiteModeSmartLockOperationType.Unlock
    /**
     * The expected status is the same as for open door, so the Unlock operation type is what
     * separates the two for the reducer and the analytics logger.
     */
    override val futureStatus = SmartLockStatusModel.OPEN

    /**
     * Like open door, unlock passes the cached alarm status on and needs it to be non-null. A null
     * throws from !! inside execute, and the executor reports that through the error handler.
     */
    override fun execute(
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?,
    ): Single<LiteModeSmartLockOperationResult> =
        unlockUseCase(installation, smartLock.deviceId, cachedAlarmStatus!!)
}
