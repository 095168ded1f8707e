/*
 * Defines what every smart lock operation supplies: an operation type, the status the lock should
 * reach, and an execute call returning a Single with the operation's result. A default method
 * writes the start state through the shared reducer, so concrete commands only provide the two
 * values and the use case call. The executor calls updateStateForStart before execute.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeSmartLockStateReducer
import io.reactivex.Single

interface SmartLockCommand {
    val operationType: LiteModeSmartLockOperationType
    val futureStatus: SmartLockStatusModel

    fun execute(
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?,
    ): Single<LiteModeSmartLockOperationResult>

    /**
     * Replaces only smartLockState in the context's current state and leaves every other field as
     * it was. The reducer receives the lock id together with this command's operation type and
     * future status.
     */
    fun updateStateForStart(
        context: LiteModeHandlerContext,
        smartLockId: String,
    ) {
        context.updateState(
            context.currentState.copy(
                smartLockState =
                    LiteModeSmartLockStateReducer.startSmartLockOperation(
                        context.currentState.smartLockState,
                        smartLockId,
                        this.operationType,
                        this.futureStatus,
                    ),
            ),
        )
    }
}
