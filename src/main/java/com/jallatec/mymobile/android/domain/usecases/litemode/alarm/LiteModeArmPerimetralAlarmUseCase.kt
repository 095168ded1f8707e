/*
 * Arms the perimetral alarm by calling ArmPanelUseCase with the fixed arm type PERI1 and wraps the
 * outcome in a LiteModeAlarmOperationResult tagged ArmPerimetral. Errors from the arming call are
 * logged and converted into a failure value, so subscribers receive a result rather than an error.
 * Unlike the main-alarm variant, the caller cannot choose the arm type.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * UseCase for Lite Mode perimetral alarm arming operations.
 *
 * Perimetral arming uses ArmTypeModel.PERI1.
 */
class LiteModeArmPerimetralAlarmUseCase @Inject constructor(
    private val armPanelUseCase: ArmPanelUseCase,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Execute perimetral alarm arming operation in Lite Mode.
     * Uses ArmTypeModel.PERI1 for perimetral arming.
     *
     * @param installation Installation model for the alarm
     * @return Single<LiteModeAlarmOperationResult> with operation result
     */
    fun invoke(
        installation: InstallationModel
    ): Single<LiteModeAlarmOperationResult> {
        // Logged at call time, not at subscription, so it appears even if the Single is never run.
        vsLogProvider.d("LiteModeArmPerimetralAlarmUseCase", "invoke() - installation: ${installation.number}, armType: PERI1")

        // PERI1 is hard-coded here; changing perimetral arming means editing this argument and the
        // log texts together.
        return armPanelUseCase.invoke(installation, ArmTypeModel.PERI1)
            .map<LiteModeAlarmOperationResult> { statusResponse ->
                vsLogProvider.i("LiteModeArmPerimetralAlarmUseCase", "Perimetral alarm arming successful - armType: PERI1")

                // ArmPerimetral carries no arm type, unlike ArmMain, because the type is fixed.
                LiteModeAlarmOperationResult.success(statusResponse, LiteModeAlarmOperationType.ArmPerimetral)
            }
            .onErrorReturn { throwable ->
                vsLogProvider.e("LiteModeArmPerimetralAlarmUseCase", "Perimetral alarm arming failed - armType: PERI1", throwable)

                // Because onErrorReturn follows map, failures from both the arming call and the
                // success mapping end up here.
                LiteModeAlarmOperationResult.failure(throwable, LiteModeAlarmOperationType.ArmPerimetral)
            }
    }
}
