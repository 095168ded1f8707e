package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import com.jallatec.mymobile.android.domain.utils.hasService
import io.reactivex.Single
import javax.inject.Inject

private const val logTag = "LiteModeGetInitialAlarmStatusUseCase"

/**
 * LITE MODE: Use case for getting alarm status with operation context.
 *
 * This use case wraps the existing GetAlarmStatusInventoryUseCase and GetAlarmStatusUseCase
 * to provide service availability awareness. It detects which services are available for the
 * installation (ESTINV or EST) and returns the result tagged as an initial setup operation.
 *
 * Logic:
 * 1. Detects available alarm services using getAvailableAlarms()
 * 2. Checks if ESTINV (inventory) service is available
 * 3. If ESTINV available → Uses GetAlarmStatusInventoryUseCase
 * 4. If only EST available → Uses GetAlarmStatusUseCase
 * 5. If neither is available → Returns UNKNOWN status
 * 6. Returns LiteModeAlarmStatusResult with operation type context
 */
class LiteModeGetInitialAlarmStatusUseCase @Inject constructor(
    private val getAlarmStatusInventoryUseCase: GetAlarmStatusInventoryUseCase,
    private val getAlarmStatusUseCase: GetAlarmStatusUseCase,
    private val vsLogProvider: VsLogProvider,
) {

    /**
     * The logging and service checks run when invoke is called, not on subscription. Every result
     * is tagged INITIAL_SETUP.
     */
    operator fun invoke(installation: InstallationModel): Single<LiteModeAlarmStatusResult> {
        vsLogProvider.d(logTag, "invoke() - installation: ${installation.number}")

        // Detect available alarm services for this installation
        val availableAlarms: InstallationAlarms = installation.getAvailableAlarms()
        // Computed once before branching, so every result, including errors and the UNKNOWN case,
        // carries the same available alarms.
        vsLogProvider.d(logTag, "Available alarm types: $availableAlarms")

        // Check if ESTINV (inventory) service is available
        return when {
            // ESTINV service available - use getAlarmStatusInventory
            installation.hasService(ServiceModel.ServiceType.ESTINV) -> {
                vsLogProvider.d(logTag, "Using ESTINV (inventory) service to get alarm status")
                // ESTINV is checked before EST, so an installation offering both always uses the
                // inventory call. EST is never tried as a retry when ESTINV fails.
                getAlarmStatusInventoryUseCase.invoke(installation)
                    .map<LiteModeAlarmStatusResult> { alarmStatusModel ->
                        LiteModeAlarmStatusResult.Success(
                            mainAlarmStatus = alarmStatusModel.mainAlarmStatus,
                            perimetralAlarmStatus = alarmStatusModel.perimetralAlarmStatus,
                            rawStatus = alarmStatusModel.rawStatus,
                            alarmType = availableAlarms,
                            operationType = LiteModeAlarmStatusOperationType.INITIAL_SETUP
                        )
                    }
                    .onErrorReturn { error ->
                        vsLogProvider.e(logTag, "getAlarmStatusInventory() error: $error")
                        // The failure becomes a value, so the returned Single never emits onError.
                        // Callers detect failure by the Error subtype.
                        LiteModeAlarmStatusResult.Error(
                            error = error,
                            operationType = LiteModeAlarmStatusOperationType.INITIAL_SETUP,
                            fallbackAlarmType = availableAlarms
                        )
                    }
            }

            // ESTINV not available but EST is - use getAlarmStatus
            installation.hasService(ServiceModel.ServiceType.EST) -> {
                vsLogProvider.d(logTag, "ESTINV not available, using EST (standard) service as fallback")
                getAlarmStatusUseCase.invoke(installation)
                    .map<LiteModeAlarmStatusResult> { alarmStatusModel ->
                        LiteModeAlarmStatusResult.Success(
                            mainAlarmStatus = alarmStatusModel.mainAlarmStatus,
                            perimetralAlarmStatus = alarmStatusModel.perimetralAlarmStatus,
                            rawStatus = alarmStatusModel.rawStatus,
                            alarmType = availableAlarms,
                            operationType = LiteModeAlarmStatusOperationType.INITIAL_SETUP
                        )
                    }
                    .onErrorReturn { error ->
                        vsLogProvider.e(logTag, "getAlarmStatus() error: $error")
                        // The failure becomes a value here as in the ESTINV branch.
                        LiteModeAlarmStatusResult.Error(
                            error = error,
                            operationType = LiteModeAlarmStatusOperationType.INITIAL_SETUP,
                            fallbackAlarmType = availableAlarms
                        )
                    }
            }

            // Neither service available - return UNKNOWN status
            else -> {
                vsLogProvider.d(logTag, "No status service (ESTINV or EST) available, returning UNKNOWN status")
                // No request is made here. A missing status service is reported as Success with
                // UNKNOWN statuses, not as Error, so Success does not always mean a status was
                // read.
                Single.just(
                    LiteModeAlarmStatusResult.Success(
                        mainAlarmStatus = MainAlarmStatusModel.UNKNOWN,
                        perimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN,
                        rawStatus = "",
                        alarmType = availableAlarms,
                        operationType = LiteModeAlarmStatusOperationType.INITIAL_SETUP
                    )
                )
            }
        }
    }
}
