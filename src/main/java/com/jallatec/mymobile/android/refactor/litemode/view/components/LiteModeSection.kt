/*
 * Thin wrappers that pass every argument unchanged to the base section composables: one for an
 * alarm type with an indicator color, one for a smart lock. Each base section receives
 * loadingAlarms as its isEnabled flag.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor

/**
 * Alarm section: alarmType chooses which alarm is shown and indicatorColor gives its status color.
 */
@Composable
fun LiteModeSection(
    titleText: String,
    indicatorColor: LiteModeAlarmIndicatorColor,
    loadingAlarms: Boolean,
    uiState: LiteModeUiState,
    alarmType: AlarmType,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LiteModeAlarmBaseSection(
        modifier = modifier,
        titleText = titleText,
        indicatorColor = indicatorColor,
        isEnabled = loadingAlarms,
        uiState = uiState,
        alarmType = alarmType,
        onEvent = onEvent,
    )
}

/**
 * Smart lock section: it takes the lock model in place of an alarm type and indicator color.
 */
@Composable
fun LiteModeSmartLockSection(
    titleText: String,
    smartLock: SmartLockModel,
    loadingAlarms: Boolean,
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LiteModeSmartLockBaseSection(
        modifier = modifier,
        titleText = titleText,
        smartLock = smartLock,
        isEnabled = loadingAlarms,
        uiState = uiState,
        onEvent = onEvent,
    )
}
