/*
 * Maps a LiteModeUiState to the localized label for the main and perimeter alarm status. Each
 * status function checks its in-progress flag first. While an operation runs, it defers to a
 * loading variant keyed on the future status; otherwise it picks a string from the current status
 * and falls back to an unknown string. A CU installation swaps the partial-day label for a plain
 * partial one. Every function is @Composable because stringResource needs the composition, so they
 * can be called only from composable code.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.xstranslation.R as R_2

/**
 * Branch order matters. If current is DISARMED while an operation runs, the in-progress text for
 * the future status is shown, not the disarmed one.
 */
@Composable
fun getAlarmStatusText(
    uiState: LiteModeUiState
): String {
    val selectedInstallation = uiState.selectedInstallation
    // False when no installation is selected, because null?.type is null and never equals CU, so
    // the non-CU labels apply.
    val isCu = selectedInstallation?.type == InstallationTypeModel.CU

    return when {
        uiState.isPerformingMainAlarmOperation -> getLoadingText(uiState)
        uiState.currentMainAlarmStatus == MainAlarmStatusModel.DISARMED ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_disarmed)
        uiState.currentMainAlarmStatus == MainAlarmStatusModel.ARMED_TOTAL ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_total)
        // CU installations get the generic partial label, and all others get the partial-day
        // label.
        uiState.currentMainAlarmStatus == MainAlarmStatusModel.PARTIAL_DAY ->
            if (isCu) {
                stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial)
            } else {
                stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial_day)
            }
        uiState.currentMainAlarmStatus == MainAlarmStatusModel.PARTIAL_NIGHT ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial_night)
        else ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_unknow)
    }
}

@Composable
fun getLoadingText(uiState: LiteModeUiState): String {
    val selectedInstallation = uiState.selectedInstallation
    val isCu = selectedInstallation?.type == InstallationTypeModel.CU

    // Keyed on the future status, not the current one; any status not matched here, such as null,
    // gives the unknown in-progress text.
    return when (uiState.futureMainAlarmStatus) {
        MainAlarmStatusModel.ARMED_TOTAL -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_total_call_in_progress)
        MainAlarmStatusModel.PARTIAL_DAY ->
            if (isCu) {
                stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial_call_in_progress)
            } else {
                stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial_day_call_in_progress)
            }
        MainAlarmStatusModel.PARTIAL_NIGHT -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_partial_night_call_in_progress)
        MainAlarmStatusModel.DISARMED -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_disarmed_call_in_progress)
        else -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_unknow_call_in_progress)
    }
}

/**
 * Plain alias with no extra logic: returns exactly what getAlarmStatusText returns.
 */
@Composable
fun getMainAlarmStatusText(uiState: LiteModeUiState): String {
    return getAlarmStatusText(uiState)
}

@Composable
fun getPerimetralAlarmStatusText(uiState: LiteModeUiState): String {
    // Same precedence as the main alarm: the in-progress flag wins over the current perimeter
    // status.
    return when {
        uiState.isPerformingPerimetralAlarmOperation -> getPerimetralLoadingText(uiState)
        uiState.currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.DISARMED ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_disarm)
        uiState.currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.ARMED ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_arm)
        else ->
            stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_unknow)
    }
}

@Composable
fun getPerimetralLoadingText(uiState: LiteModeUiState): String {
    // Only ARMED and DISARMED have their own in-progress text; anything else falls to the unknown
    // variant.
    return when (uiState.futurePerimetralAlarmStatus) {
        PerimetralAlarmStatusModel.ARMED -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_arm_call_in_progress)
        PerimetralAlarmStatusModel.DISARMED -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_disarm_call_in_progress)
        else -> stringResource(R_2.string.XS_OWALITE_ALARMMANAGER_perimetral_unknow_call_in_progress)
    }
}

@Composable
fun LiteModeUiState.hasAvailableAlarms(): Boolean =
    isSingleAlarm || isMultipleAlarms

@Composable
fun LiteModeUiState.hasUnavailableAlarms(): Boolean =
    isUnavailableAlarms
