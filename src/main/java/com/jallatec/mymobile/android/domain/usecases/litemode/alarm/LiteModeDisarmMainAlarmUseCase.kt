/*
 * Disarms the main alarm through DisarmPanelUseCase and wraps the outcome in a
 * LiteModeAlarmOperationResult tagged DisarmMain(disarmType). When the caller omits disarmType it
 * defaults to DARM1, so invoke(installation) and invoke(installation, DisarmTypeModel.DARM1)
 * behave the same. Errors are logged and returned as a failure value rather than emitted as an
 * error, so callers check the result instead of an onError handler.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * UseCase for Lite Mode main alarm disarming operations.
 */
class LiteModeDisarmMainAlarmUseCase @Inject constructor(
    private val disarmPanelUseCase: DisarmPanelUseCase,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Execute main alarm disarming operation in Lite Mode.
     *
     * @param installation Installation model for the alarm
     * @param disarmType Disarm type for main alarm (defaults to DARM1)
     * @return Single<LiteModeAlarmOperationResult> with operation result
     */
    fun invoke(
        installation: InstallationModel,
        disarmType: DisarmTypeModel = DisarmTypeModel.DARM1
    ): Single<LiteModeAlarmOperationResult> {
        // Runs as soon as invoke is called, before the returned Single is subscribed.
        vsLogProvider.d("LiteModeDisarmMainAlarmUseCase", "invoke() - installation: ${installation.number}, disarmType: ${disarmType.name}")

        // The disarm type is passed through unchanged; this use case does not check the
        // installation type, so a caller must pick the type itself.
        return disarmPanelUseCase.invoke(installation, disarmType)
            .map<LiteModeAlarmOperationResult> { statusResponse ->
                vsLogProvider.i("LiteModeDisarmMainAlarmUseCase", "Main alarm disarming successful - disarmType: ${disarmType.name}")

                // The disarmType used for the request is stored in the result, letting callers
                // tell which disarm mode was applied.
                LiteModeAlarmOperationResult.success(statusResponse, LiteModeAlarmOperationType.DisarmMain(disarmType))
            }
            .onErrorReturn { throwable ->
                vsLogProvider.e("LiteModeDisarmMainAlarmUseCase", "Main alarm disarming failed - disarmType: ${disarmType.name}", throwable)

                // onErrorReturn follows map, so an exception from either the disarm call or the
                // success mapping is caught and returned as this failure result.
                LiteModeAlarmOperationResult.failure(throwable, LiteModeAlarmOperationType.DisarmMain(disarmType))
            }
    }
}
