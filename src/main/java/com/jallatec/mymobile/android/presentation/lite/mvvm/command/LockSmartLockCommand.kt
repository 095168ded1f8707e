/*
 * Wraps the lock use case as a smart lock command. The executor reads its operation type and
 * expected closed status to mark the lock pending, then subscribes to the Single that execute
 * returns.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeLockSmartLockUseCase
import io.reactivex.Single
import javax.inject.Inject

class LockSmartLockCommand @Inject constructor(
    private val lockUseCase: LiteModeLockSmartLockUseCase,
) : SmartLockCommand {
    override val operationType = LiteModeSmartLockOperationType.Lock
    /**
     * The reducer is given this status, closed, as the one the lock is expected to reach while the
     * operation is pending.
     */
    override val futureStatus = SmartLockStatusModel.CLOSE

    /**
     * Only the installation and the lock's device id are passed on. The cached alarm status is
     * ignored, so a null value is accepted here, unlike in the unlock and open door commands.
     */
    override fun execute(
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?,
    ): Single<LiteModeSmartLockOperationResult> =
        lockUseCase(installation, smartLock.deviceId)
}
