/*
 * Renders the alarm area of Lite Mode from a LiteModeUiState. It shows either one main-alarm
 * section or a sliding pair of main and perimetral sections. Status texts come from helper
 * functions that read the same state. Every section receives the same onEvent callback, so user
 * actions flow back to the caller rather than being handled here.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.contents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.components.AlarmType
import com.jallatec.mymobile.android.refactor.litemode.view.components.ArmingPanel
import com.jallatec.mymobile.android.refactor.litemode.view.components.LiteModeSection
import com.jallatec.mymobile.android.refactor.litemode.view.components.SlidingAlarmComponent
import com.jallatec.mymobile.android.refactor.litemode.view.utils.getAlarmStatusText
import com.jallatec.mymobile.android.refactor.litemode.view.utils.getPerimetralAlarmStatusText
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation

/**
 * Content composable for displaying available alarms (single or multiple) in Lite Mode.
 */
@Composable
@Suppress("LongMethod")
fun LiteModeAvailableAlarmsContent(
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spacing above the alarm content
        SdSpacer(SpacerOrientation.VERTICAL, SdSpacing.Large)
        
        // The branches are checked in order, so if both isSingleAlarm and isMultipleAlarms were
        // true only the single section would show; if neither is true, the column holds just the
        // top spacer.
        when {
            uiState.isSingleAlarm -> {
                // Display single alarm using LiteModeSection
                val alarmStatusText = getAlarmStatusText(uiState)
                // The loading flag combines the main-alarm operation flag with the shared retry
                // and refresh flags, so a status retry or refresh shows loading even when no
                // main-alarm operation is running.
                LiteModeSection(
                    titleText = alarmStatusText,
                    indicatorColor = uiState.liteModeAlarmIndicatorColor,
                    loadingAlarms = uiState.isPerformingMainAlarmOperation || uiState.isRetryingStatus || uiState.isRefreshing,
                    uiState = uiState,
                    alarmType = AlarmType.MAIN,
                    onEvent = onEvent
                )
            }
            
            // showArmingPanel is forwarded as is and this composable keeps no state of its own, so
            // showing or hiding the panel depends on a new uiState arriving from the caller.
            uiState.isMultipleAlarms -> {
                // Display both alarms using SlidingAlarmComponent
                SlidingAlarmComponent(
                    showArmingPanel = uiState.showArmingPanel,
                    mainContent = {
                        Column {
                            val mainAlarmStatusText = getAlarmStatusText(uiState)

                            // This is the same main section as in the single-alarm branch, so
                            // changes to its arguments should be mirrored there to keep both
                            // layouts consistent.
                            LiteModeSection(
                                titleText = mainAlarmStatusText,
                                indicatorColor = uiState.liteModeAlarmIndicatorColor,
                                loadingAlarms = uiState.isPerformingMainAlarmOperation || uiState.isRetryingStatus || uiState.isRefreshing,
                                uiState = uiState,
                                alarmType = AlarmType.MAIN,
                                onEvent = onEvent
                            )

                            val partialAlarmStatusText = getPerimetralAlarmStatusText(uiState)

                            // Uses the perimetral operation flag instead of the main one, so a
                            // perimetral-only operation shows loading in this section while the
                            // main section above stays idle; retry and refresh still affect both.
                            LiteModeSection(
                                titleText = partialAlarmStatusText,
                                indicatorColor = uiState.perimetralLiteModeAlarmIndicatorColor,
                                loadingAlarms = uiState.isPerformingPerimetralAlarmOperation || uiState.isRetryingStatus || uiState.isRefreshing,
                                uiState = uiState,
                                alarmType = AlarmType.PERIMETRAL,
                                onEvent = onEvent
                            )
                        }
                    },
                    // The arming options slide in over both sections while the panel is shown.
                    armingPanelContent = { ArmingPanel(uiState = uiState, onEvent = onEvent) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
