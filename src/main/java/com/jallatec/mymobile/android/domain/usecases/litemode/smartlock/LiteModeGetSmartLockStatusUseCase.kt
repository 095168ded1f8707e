package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for retrieving smart lock status.
 * Uses the repository to get status for the given installation and smart lock.
 */
class LiteModeGetSmartLockStatusUseCase
    @Inject
    constructor(
        private val smartLockRepository: SmartLockRepository,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Retrieves the status for the specified smart lock installation and device.
         *
         * @param installation The installation containing the smart lock
         * @param smartLockId The unique identifier of the smart lock device
         * @return Single containing the smart lock operation result
         */
        operator fun invoke(
            installation: InstallationModel,
            smartLockId: String,
        ): Single<LiteModeSmartLockOperationResult> {
            // This log runs when invoke is called, whereas the repository call runs only on
            // subscription.
            vsLogProvider.d(
                "LiteModeGetSmartLockStatusUseCase",
                "invoke() - installation: ${installation.number}, smartLockId: $smartLockId",
            )

            // Failures are folded into an Error value, so the returned Single reports errors as
            // results carrying GetStatus and the requested smartLockId.
            return smartLockRepository
                .getSmartLockStatus(installation, smartLockId)
                .map<LiteModeSmartLockOperationResult> { response ->
                    vsLogProvider.d(
                        "LiteModeGetSmartLockStatusUseCase",
                        "Smart lock status retrieved successfully for smartLockId: $smartLockId",
                    )

                    LiteModeSmartLockOperationResult.Success(
                        smartLock = response,
                        operationType = LiteModeSmartLockOperationType.GetStatus,
                    )
                }.onErrorReturn { error ->
                    vsLogProvider.e(
                        "LiteModeGetSmartLockStatusUseCase",
                        "Failed to get smart lock status for smartLockId: $smartLockId",
                        error,
                    )

                    LiteModeSmartLockOperationResult.Error(
                        error = error,
                        operationType = LiteModeSmartLockOperationType.GetStatus,
                        smartLockId = smartLockId,
                    )
                }
        }
    }
