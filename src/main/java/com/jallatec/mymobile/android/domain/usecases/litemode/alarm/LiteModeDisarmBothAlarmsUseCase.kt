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
 * UseCase for Lite Mode disarming both alarms operations.
 */
class LiteModeDisarmBothAlarmsUseCase @Inject constructor(
    private val disarmPanelUseCase: DisarmPanelUseCase,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Execute disarming both alarms operation in Lite Mode.
     * Uses DARM1DARMPERI for Standard installations and DARM1 for FAST installations.
     *
     * @param installation Installation model for the alarm
     * @return Single<LiteModeAlarmOperationResult> with operation result
     */
    operator fun invoke(
        installation: InstallationModel
    ): Single<LiteModeAlarmOperationResult> {
        vsLogProvider.d("LiteModeDisarmBothAlarmsUseCase", "invoke() - installation: ${installation.number}")

        // FAST installations use DARM1, Standard installations use DARM1DARMPERI
        val disarmType = if (installation.isTypeFast()) {
            // FAST installations get the same DARM1 type that the main-alarm disarm use case uses
            // by default.
            DisarmTypeModel.DARM1
        } else {
            DisarmTypeModel.DARM1DARMPERI
        }

        // This repeats the isTypeFast check used for the choice above, so the logged installation
        // type always matches the chosen disarm type.
        vsLogProvider.d("LiteModeDisarmBothAlarmsUseCase", "Disarming both alarms - disarmType: ${disarmType.name} for installation type: ${if (installation.isTypeFast()) "Fast" else "Standard"}")

        // Errors are converted into a failure result, so the Single never signals onError; callers
        // must check the result instead.
        return disarmPanelUseCase.invoke(installation, disarmType)
            .map<LiteModeAlarmOperationResult> { statusResponse ->
                vsLogProvider.i("LiteModeDisarmBothAlarmsUseCase", "Both alarms disarming successful - disarmType: ${disarmType.name}")

                // The status response is passed on unchanged in the success result.
                LiteModeAlarmOperationResult.success(statusResponse, LiteModeAlarmOperationType.DisarmBoth(disarmType))
            }
            .onErrorReturn { throwable ->
                vsLogProvider.e("LiteModeDisarmBothAlarmsUseCase", "Both alarms disarming failed - disarmType: ${disarmType.name}", throwable)

                LiteModeAlarmOperationResult.failure(throwable, LiteModeAlarmOperationType.DisarmBoth(disarmType))
            }
    }
}
