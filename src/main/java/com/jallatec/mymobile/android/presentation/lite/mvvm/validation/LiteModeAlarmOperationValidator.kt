package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.utils.getAvailableFutureStatus
import javax.inject.Inject

/**
 * Validates business logic for Lite Mode alarm operations.
 * Provides validation for operations that require user confirmation based on business rules.
 */
class LiteModeAlarmOperationValidator @Inject constructor() {

    /**
     * Validates disarm operation based on business logic rules.
     * @param isMultipleAlarms Whether more than one alarm is involved in the operation
     * @return DisarmValidationResult indicating if confirmation is required
     */
    fun validateAlarmDisarm(
        installation: InstallationModel,
        currentPerimetralAlarmStatus: PerimetralAlarmStatusModel,
        isMultipleAlarms: Boolean,
    ): DisarmValidationResult {
        // Order matters: the single-alarm check runs first, so confirmation is only ever asked
        // when several alarms are involved; CU installations never need it.
        return when {
            // Single alarm: always direct disarm
            !isMultipleAlarms -> DisarmValidationResult.DirectDisarm

            // Multiple alarms: require confirmation if not CU and perimetral not currently disarmed
            !installation.isTypeCU() && !currentPerimetralAlarmStatus.isDisarmed() ->
                DisarmValidationResult.RequiresConfirmation

            // Multiple alarms but installation is CU or perimetral already disarmed - direct disarm
            else -> DisarmValidationResult.DirectDisarm
        }
    }

    /**
     * Validates if an installation is selected.
     */
    fun validateInstallationAvailable(
        installation: InstallationModel?,
    ): ValidationResult = when (installation) {
        // A null installation is the only failing case.
        null -> ValidationResult.InstallationNotSelected
        else -> ValidationResult.Valid
    }

    /**
     * Validates switching the main alarm: only a switch to disarmed is valid,
     * and it requires confirmation if not CU and perimetral not currently disarmed.
     */
    fun validateSwitchMainAlarmState(
        installation: InstallationModel,
        currentMainAlarmStatus: MainAlarmStatusModel,
        currentPerimetralAlarmStatus: PerimetralAlarmStatusModel,
    ): SwitchValidationResult {
        // Only the first available future status counts; an empty list yields null and falls to
        // InvalidState, as does any status other than DISARMED.
        return when (installation.getAvailableFutureStatus(currentMainAlarmStatus).firstOrNull()) {
            MainAlarmStatusModel.DISARMED ->
                if (!installation.isTypeCU() && !currentPerimetralAlarmStatus.isDisarmed()) {
                    SwitchValidationResult.RequiresConfirmation
                } else {
                    SwitchValidationResult.DirectDisarm
                }

            else -> SwitchValidationResult.InvalidState
        }
    }

    /**
     * Validates switching the perimetral alarm: arming is direct, disarming requires
     * confirmation if not CU and the main alarm is not currently disarmed.
     */
    fun validateSwitchPerimetralAlarmState(
        installation: InstallationModel,
        currentMainAlarmStatus: MainAlarmStatusModel,
        currentPerimetralAlarmStatus: PerimetralAlarmStatusModel,
    ): PerimetralSwitchValidationResult {
        // Here the available future status is a single value compared directly; arming never asks
        // for confirmation.
        return when (installation.getAvailableFutureStatus(currentPerimetralAlarmStatus)) {
            PerimetralAlarmStatusModel.ARMED -> PerimetralSwitchValidationResult.DirectArm

            PerimetralAlarmStatusModel.DISARMED ->
                if (!installation.isTypeCU() && !currentMainAlarmStatus.isDisarmed()) {
                    PerimetralSwitchValidationResult.RequiresConfirmation
                } else {
                    PerimetralSwitchValidationResult.DirectDisarm
                }

            else -> PerimetralSwitchValidationResult.InvalidState
        }
    }

}
