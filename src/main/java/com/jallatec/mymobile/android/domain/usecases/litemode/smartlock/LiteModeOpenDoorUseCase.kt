package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case for opening a smart lock door in Lite Mode.
 * Validates the alarm status before sending the unlock operation.
 */
class LiteModeOpenDoorUseCase @Inject constructor(
    private val smartLockRepository: SmartLockRepository,
    private val alarmSmartLockValidator: AlarmSmartLockValidator,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Open door flow:
     * 1. Validate alarm status using cached parameters
     * 2. Send unlock operation only if door can be unlocked
     *
     * @param installation The installation model
     * @param smartLockId The smart lock ID to unlock
     * @param cachedAlarmStatus Cached alarm status used for the validation
     * @return Single emitting LiteModeSmartLockOperationResult with the operation result
     */
    operator fun invoke(
        installation: InstallationModel,
        smartLockId: String,
        cachedAlarmStatus: CachedAlarmStatus
    ): Single<LiteModeSmartLockOperationResult> {
        vsLogProvider.d(
            "LiteModeOpenDoorUseCase",
            "invoke() - installation: ${installation.number}, smartLockId: $smartLockId"
        )

        // These two values are read only for the log below; the validator receives the whole
        // cached object.
        val mainAlarmStatus = cachedAlarmStatus.mainAlarmStatus
        val perimetralAlarmStatus = cachedAlarmStatus.perimetralAlarmStatus

        vsLogProvider.d(
            "LiteModeOpenDoorUseCase",
            "Validating open door operation with cached alarm status: " +
                "main=$mainAlarmStatus, perimetral=$perimetralAlarmStatus"
        )

        // Validation relies only on the cached status passed in; no current alarm status is
        // fetched before deciding.
        val alarmStatusValidation = alarmSmartLockValidator.validateUnlockOperation(cachedAlarmStatus)

        // The unlock request is created only inside the Allowed branch, so nothing reaches the
        // repository until validation emits. A validator error stays a Single error and is not
        // turned into an Error result.
        return alarmStatusValidation.flatMap { validationResult ->
            when (validationResult) {
                is SmartLockUnlockValidationResult.Blocked -> Single.just(
                    LiteModeSmartLockOperationResult.Blocked(
                        reason = validationResult.reason,
                        operationType = LiteModeSmartLockOperationType.OpenDoor,
                        smartLockId = smartLockId
                    )
                )

                is SmartLockUnlockValidationResult.Allowed ->
                    smartLockRepository.openDoor(installation, smartLockId)
                        .map<LiteModeSmartLockOperationResult> { smartLock ->
                            vsLogProvider.d(
                                "LiteModeOpenDoorUseCase",
                                "Open door completed: ${smartLock.name}"
                            )
                            LiteModeSmartLockOperationResult.Success(smartLock, LiteModeSmartLockOperationType.OpenDoor)
                        }
                        .onErrorReturn { error ->
                            vsLogProvider.d(
                                "LiteModeOpenDoorUseCase",
                                "Open door operation failed: ${error.message}"
                            )
                            // The repository's error reaches the caller inside the result.
                            LiteModeSmartLockOperationResult.Error(error, LiteModeSmartLockOperationType.OpenDoor, smartLockId)
                        }
            }
        }
    }
}
