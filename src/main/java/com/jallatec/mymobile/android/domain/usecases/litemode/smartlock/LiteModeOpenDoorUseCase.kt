package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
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
        // turned into Failed.
        return alarmStatusValidation.flatMap { validationResult ->
            when (validationResult) {
                is SmartLockUnlockValidationResult.Blocked -> Single.just(
                    LiteModeSmartLockOperationResult.Failed(
                        error = LiteModeOperationError(
                            code = ErrorCodes.ALARM_ACTIVATED,
                            message = validationResult.reason.message
                        ),
                        smartLockId = smartLockId
                    )
                )

                is SmartLockUnlockValidationResult.Allowed ->
                    smartLockRepository.unlockSmartLock(smartLockId)
                        .flatMap { initialResult ->
                            vsLogProvider.d(
                                "LiteModeOpenDoorUseCase",
                                "Open door operation initiated for smartLockId: $smartLockId"
                            )

                            // This when has no else branch, so a new result subtype will not
                            // compile until it is handled here.
                            when (initialResult) {
                                is LiteModeSmartLockOperationResult.Success -> {
                                    vsLogProvider.d(
                                        "LiteModeOpenDoorUseCase",
                                        "Open door completed immediately: ${initialResult.data.name}"
                                    )
                                    // Rewraps the same data in a new Success instance.
                                    Single.just(LiteModeSmartLockOperationResult.Success(initialResult.data))
                                }

                                is LiteModeSmartLockOperationResult.InProgress -> {
                                    vsLogProvider.d(
                                        "LiteModeOpenDoorUseCase",
                                        "Open door operation in progress, actionId: ${initialResult.actionId}"
                                    )
                                    // Returned unchanged. This flow does not follow the actionId,
                                    // so the caller must track completion.
                                    Single.just(initialResult)
                                }

                                is LiteModeSmartLockOperationResult.Failed -> {
                                    vsLogProvider.d(
                                        "LiteModeOpenDoorUseCase",
                                        "Open door operation failed immediately: ${initialResult.error.message}"
                                    )
                                    // Passed through so the repository's own error code reaches
                                    // the caller.
                                    Single.just(initialResult)
                                }

                                is LiteModeSmartLockOperationResult.RequiresDialog -> {
                                    vsLogProvider.d(
                                        "LiteModeOpenDoorUseCase",
                                        "Unexpected RequiresDialog in open door operation"
                                    )
                                    // A dialog request from an unlock is turned into
                                    // INTERNAL_ERROR, so callers of this flow never receive
                                    // RequiresDialog.
                                    Single.just(
                                        LiteModeSmartLockOperationResult.Failed(
                                            error = LiteModeOperationError(
                                                code = ErrorCodes.INTERNAL_ERROR,
                                                message = "Unexpected error: Dialog required for open door operation"
                                            ),
                                            smartLockId = smartLockId
                                        )
                                    )
                                }
                            }
                        }
            }
        }
    }
}
