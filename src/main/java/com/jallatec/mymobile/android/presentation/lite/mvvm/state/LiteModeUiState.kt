/*
 * Combines five lite-mode sub-states into one immutable snapshot that the screen reads. Most
 * members copy a field from a sub-state. The rest work out which buttons show and which are
 * enabled, from the alarm scenario and the current main and perimetral statuses. Each enabled flag
 * is its visibility flag gated by one shared busy flag. The two indicator colours replace the
 * alarm sub-state's colour with LOADING while a status retry runs for an unknown alarm. Changes go
 * through copy() with a new sub-state, which reruns every initializer.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor

data class LiteModeUiState(
    val alarmState: LiteModeAlarmUiState = LiteModeAlarmUiState(),
    val smartLockState: LiteModeSmartLockUiState = LiteModeSmartLockUiState(),
    val dialogState: LiteModeDialogUiState = LiteModeDialogUiState(),
    val installationState: LiteModeInstallationUiState = LiteModeInstallationUiState(),
    val loadingState: LiteModeLoadingUiState = LiteModeLoadingUiState()
) {

    /**
     * These are plain initializers, not getters, so each value is captured once when the instance
     * is built and is only refreshed by building a new instance.
     */
    val selectedInstallation = installationState.selectedInstallation
    val installations = installationState.installations
    val isDropdownEnabled = installationState.isDropdownEnabled
    val countryLogo = installationState.countryLogo
    val forcedLiteMode = installationState.forcedLiteMode

    val currentMainAlarmStatus = alarmState.currentMainAlarmStatus
    val currentPerimetralAlarmStatus = alarmState.currentPerimetralAlarmStatus
    val alarmType = alarmState.alarmType
    val futureMainAlarmStatus = alarmState.futureMainAlarmStatus
    val futurePerimetralAlarmStatus = alarmState.futurePerimetralAlarmStatus
    val showArmingPanel = alarmState.showArmingPanel

// Dialog state
    val showForcedLiteEnabledDialog = dialogState.showForcedLiteEnabledDialog
    val showExitLiteModeDialog = dialogState.showExitLiteModeDialog
    val showSessionExpiredDialog = dialogState.showSessionExpiredDialog
    val showDisarmMainConfirmDialog = dialogState.showDisarmMainConfirmDialog
    val showDisarmPerimetralConfirmDialog = dialogState.showDisarmPerimetralConfirmDialog
    val showSmartLockBlockedDialog = dialogState.showSmartLockBlockedDialog
    val smartLockBlockedReason = dialogState.smartLockBlockedReason

// Loading and operation states
    val isRefreshing = loadingState.isRefreshing
    val isRetryingStatus = loadingState.isRetryingStatus
    val isLoadingAlarms = alarmState.isLoadingAlarms

// Smart locks
    val smartLocks = smartLockState.smartLocks
    val hasSmartLocks = smartLockState.hasSmartLocks
    val isLoadingSmartLocks = smartLockState.isLoadingSmartLocks
    val isAnySmartLockOperationInProgress = smartLockState.isAnySmartLockOperationInProgress
    /**
     * This is the inverse of the line above, so only smart lock operations gate these buttons;
     * alarm operations and loading do not.
     */
    val areSmartLockButtonsEnabled = !smartLockState.isAnySmartLockOperationInProgress

// Any operation in progress
    val isAnyOperationInProgress =
        alarmState.isAnyAlarmOperationInProgress || smartLockState.isAnySmartLockOperationInProgress || loadingState.isAnyLoadingOperationInProgress || alarmState.isLoadingAlarms || smartLockState.isLoadingSmartLocks

// Alarm scenario computed properties
    val isLoading = alarmState.isLoading
    val isSingleAlarm = alarmState.isSingleAlarm
    val isMultipleAlarms = alarmState.isMultipleAlarms
    val isUnavailableAlarms = alarmState.isUnavailableAlarms

// UI state helpers
    val isMainAlarmKnown = alarmState.isMainAlarmKnown
    val isPerimetralAlarmKnown = alarmState.isPerimetralAlarmKnown
    val hasAnyKnownAlarmState = alarmState.hasAnyKnownAlarmState
    val shouldShowUnavailableForUnknownStates = alarmState.shouldShowUnavailableForUnknownStates

// Operating states for individual alarms
    val isPerformingMainAlarmOperation = alarmState.isPerformingMainAlarmOperation
    val isPerformingPerimetralAlarmOperation = alarmState.isPerformingPerimetralAlarmOperation

// Button visibility and enabled states
    val shouldShowRetryButton = isSingleAlarm && currentMainAlarmStatus == MainAlarmStatusModel.UNKNOWN
    val isRetryButtonEnabled = shouldShowRetryButton && !isAnyOperationInProgress

    /**
     * Arm shows only for exactly DISARMED, while disarm shows for any status whose isArmed() is
     * true. A status matching neither shows no single arm or disarm button.
     */
    val shouldShowSingleArmButtons = isSingleAlarm && currentMainAlarmStatus == MainAlarmStatusModel.DISARMED
    val shouldShowSingleDisarmButton = isSingleAlarm && currentMainAlarmStatus.isArmed()

    val isSingleArmButtonsEnabled = shouldShowSingleArmButtons && !isAnyOperationInProgress
    val isSingleDisarmButtonEnabled = shouldShowSingleDisarmButton && !isAnyOperationInProgress

// Multiple alarm scenario button visibility
    val shouldShowSwitchMainButton =
        isMultipleAlarms && currentMainAlarmStatus == MainAlarmStatusModel.DISARMED && !shouldShowUnavailableForUnknownStates
    val shouldShowMainDisconnectButton =
        isMultipleAlarms && currentMainAlarmStatus.isArmed() && !shouldShowUnavailableForUnknownStates
    /**
     * Retry visibility ignores shouldShowUnavailableForUnknownStates, so it can show while switch
     * and disconnect are hidden by that flag.
     */
    val shouldShowMainRetryButton = isMultipleAlarms && currentMainAlarmStatus == MainAlarmStatusModel.UNKNOWN

    val isSwitchMainButtonEnabled = shouldShowSwitchMainButton && !isAnyOperationInProgress
    val isMainDisconnectButtonEnabled = shouldShowMainDisconnectButton && !isAnyOperationInProgress
    val isMainRetryButtonEnabled = shouldShowMainRetryButton && !isAnyOperationInProgress

    val shouldShowPerimetralConnectButton =
        isMultipleAlarms && currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.DISARMED && !shouldShowUnavailableForUnknownStates
    /**
     * Perimetral disconnect compares with ARMED exactly, whereas the main disconnect uses
     * isArmed().
     */
    val shouldShowPerimetralDisconnectButton =
        isMultipleAlarms && currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.ARMED && !shouldShowUnavailableForUnknownStates
    val shouldShowPerimetralRetryButton =
        isMultipleAlarms && currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.UNKNOWN

    val isPerimetralConnectButtonEnabled = shouldShowPerimetralConnectButton && !isAnyOperationInProgress
    val isPerimetralDisconnectButtonEnabled = shouldShowPerimetralDisconnectButton && !isAnyOperationInProgress
    val isPerimetralRetryButtonEnabled = shouldShowPerimetralRetryButton && !isAnyOperationInProgress

    val liteModeAlarmIndicatorColor: LiteModeAlarmIndicatorColor
        get() {
            // Only a retry combined with an UNKNOWN main status forces LOADING. A retry with a
            // known status keeps the colour from the alarm sub-state.
            return if (isRetryingStatus && currentMainAlarmStatus == MainAlarmStatusModel.UNKNOWN) {
                LiteModeAlarmIndicatorColor.LOADING
            } else {
                alarmState.liteModeAlarmIndicatorColor
            }
        }

    val perimetralLiteModeAlarmIndicatorColor: LiteModeAlarmIndicatorColor
        get() {
            // Same rule as the main colour, checked on the perimetral status alone, so both
            // indicators can show LOADING during one retry.
            return if (isRetryingStatus && currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.UNKNOWN) {
                LiteModeAlarmIndicatorColor.LOADING
            } else {
                alarmState.perimetralLiteModeAlarmIndicatorColor
            }
        }
}
