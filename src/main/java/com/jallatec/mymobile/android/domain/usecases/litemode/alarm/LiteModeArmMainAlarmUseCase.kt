/*
 * Arms the main alarm of an installation through ArmPanelUseCase and turns the outcome into a
 * LiteModeAlarmOperationResult tagged ArmMain(armType). Success and failure both arrive as an
 * emitted value, so a failed arm does not surface as an error on the returned Single and callers
 * must inspect the result. Each outcome is logged through VsLogProvider. invoke is not declared
 * operator, so callers write invoke(...) explicitly.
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
 * UseCase for Lite Mode main alarm arming operations.
 */
class LiteModeArmMainAlarmUseCase @Inject constructor(
    private val armPanelUseCase: ArmPanelUseCase,
    private val vsLogProvider: VsLogProvider
) {

    /**
     * Execute main alarm arming operation in Lite Mode.
     *
     * @param installation Installation model for the alarm
     * @param armType Arm type for main alarm
     * @return Single<LiteModeAlarmOperationResult> with operation result
     */
    fun invoke(
        installation: InstallationModel,
        armType: ArmTypeModel
    ): Single<LiteModeAlarmOperationResult> {
        // This debug entry is written when invoke is called, before and even without any
        // subscription.
        vsLogProvider.d("LiteModeArmMainAlarmUseCase", "invoke() - installation: ${installation.number}, armType: ${armType.name}")

        // map sits before onErrorReturn, so an exception thrown while building the success result
        // is also turned into a failure result.
        return armPanelUseCase.invoke(installation, armType)
            .map<LiteModeAlarmOperationResult> { statusResponse ->
                vsLogProvider.i("LiteModeArmMainAlarmUseCase", "Main alarm arming successful - armType: ${armType.name}")

                // The same armType given to invoke goes into the operation type, so the result
                // says which arm mode succeeded.
                LiteModeAlarmOperationResult.success(statusResponse, LiteModeAlarmOperationType.ArmMain(armType))
            }
            .onErrorReturn { throwable ->
                vsLogProvider.e("LiteModeArmMainAlarmUseCase", "Main alarm arming failed - armType: ${armType.name}", throwable)

                // The throwable is kept inside the result instead of being rethrown, which ends
                // the error path here.
                LiteModeAlarmOperationResult.failure(throwable, LiteModeAlarmOperationType.ArmMain(armType))
            }
    }
}
