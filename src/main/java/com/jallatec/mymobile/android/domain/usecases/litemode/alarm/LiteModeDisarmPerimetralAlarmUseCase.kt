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
 * UseCase for Lite Mode perimetral alarm disarming operations.
 */
class LiteModeDisarmPerimetralAlarmUseCase @Inject constructor(
    private val disarmPanelUseCase: DisarmPanelUseCase,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Execute perimetral alarm disarming operation in Lite Mode.
     * Uses DARMPERI for Standard installations and DARM1 for FAST installations.
     *
     * @param installation Installation model for the alarm
     * @return Single<LiteModeAlarmOperationResult> with operation result
     */
    fun invoke(
        installation: InstallationModel
    ): Single<LiteModeAlarmOperationResult> {
        vsLogProvider.d("LiteModeDisarmPerimetralAlarmUseCase", "invoke() - installation: ${installation.number}")

        // FAST installations use DARM1, Standard installations use DARMPERI
        val disarmType = if (installation.isTypeFast()) {
            // FAST installations get DARM1 here too, so on FAST this sends the same disarm type as
            // the disarm-both use case.
            DisarmTypeModel.DARM1
        } else {
            // Standard installations use DARMPERI, not the DARM1DARMPERI that the disarm-both use
            // case sends.
            DisarmTypeModel.DARMPERI
        }

        vsLogProvider.d("LiteModeDisarmPerimetralAlarmUseCase", "Determined disarmType: ${disarmType.name} for installation type: ${if (installation.isTypeFast()) "Fast" else "Standard"}")

        // Errors become a failure result, so the Single never signals onError and callers must
        // read the result.
        return disarmPanelUseCase.invoke(installation, disarmType)
            .map<LiteModeAlarmOperationResult> { statusResponse ->
                vsLogProvider.i("LiteModeDisarmPerimetralAlarmUseCase", "Perimetral alarm disarming successful - disarmType: ${disarmType.name}")

                LiteModeAlarmOperationResult.success(statusResponse, LiteModeAlarmOperationType.DisarmPerimetral(disarmType))
            }
            .onErrorReturn { throwable ->
                vsLogProvider.e("LiteModeDisarmPerimetralAlarmUseCase", "Perimetral alarm disarming failed - disarmType: ${disarmType.name}", throwable)

                // The throwable is kept so the cause of a failed disarm reaches the caller.
                LiteModeAlarmOperationResult.failure(throwable, LiteModeAlarmOperationType.DisarmPerimetral(disarmType))
            }
    }
}
