/*
 * Picks which alarm action buttons to draw from flags on LiteModeUiState and turns each tap into a
 * LiteModeUiEvent passed to onEvent. SmartAlarmButton is the entry point and checks its cases in
 * order: retry, then single alarm, then multiple alarms. For multiple alarms, MultipleAlarmButton
 * uses AlarmType to route to MainAlarmButton or PerimetralDirectButton, and each of those draws at
 * most one button. SingleAlarmButtons stacks the arm buttons, or the disarm button, in a Column.
 * Whether a button is shown and whether it is enabled come from separate state flags; the
 * composables only remember click lambdas and string ids.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton
import com.jallatec.cysatro.owa.android.component.button.SdOutlinedButton

/**
 * Shows the alarm action button(s) for the current state:
 * - Retry needed: [Retry button]
 * - Single alarm: arm buttons or disarm button
 * - Multiple alarms: the main or perimeter button, depending on [alarmType]
 */
@Composable
fun SmartAlarmButton(
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    alarmType: AlarmType,
    modifier: Modifier = Modifier
) {
    // Resolved on every composition, but only the Retry branch uses it, as that button's
    // accessibility description.
    val refreshString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_HINT_AND)
    // The first true flag wins, so a pending retry hides the alarm buttons even when isSingleAlarm
    // or isMultipleAlarms is also true. If all three flags are false, nothing is emitted.
    when {
        uiState.shouldShowRetryButton -> {
            // Single Retry button for error recovery
            SdContainedButton(
                modifier = modifier
                    .semantics { contentDescription = refreshString },
                onClick = remember(onEvent) {
                    {
                        // The lambda is remembered with onEvent as its key, so the button keeps
                        // the same onClick instance across recompositions until the caller passes
                        // a different handler.
                        onEvent(LiteModeUiEvent.RetryUnknownAlarmStatusClicked)
                    }
                },
                enabled = uiState.isRetryButtonEnabled,
                text = stringResource(R.string.XS_RETRY),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // This is reached only when shouldShowRetryButton is false. The caller's modifier goes to
        // the Column that wraps the single-alarm buttons, not to each button.
        uiState.isSingleAlarm -> {
            SingleAlarmButtons(
                state = uiState,
                onEvent = onEvent,
                modifier = modifier
            )
        }

        // alarmType is used only on this path; in the retry and single-alarm branches it is
        // ignored.
        uiState.isMultipleAlarms -> {
            MultipleAlarmButton(
                state = uiState,
                onEvent = onEvent,
                alarmType = alarmType,
                modifier = modifier
            )
        }
    }
}

/**
 * Draws at most one button for the main alarm, in this order: retry, disarm, switch state. The
 * first true flag wins. Retry is a contained button and the other two are SECONDARY outlined
 * buttons, each with its own enabled flag.
 */
@Composable
fun MainAlarmButton(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier
) {
    // All three hints are resolved up front, even though only the one for the branch taken is
    // used.
    val refreshString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_HINT_AND)
    val disarmString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DISARMBT_HINT_AND)
    val switchStateString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_SWITCHSTATE_HINT_AND)
    when {
        state.shouldShowMainRetryButton -> {
            // Main Retry button for error recovery
            SdContainedButton(
                modifier = modifier
                    .semantics { contentDescription = refreshString },
                onClick = remember(onEvent) {
                    {
                        onEvent(LiteModeUiEvent.RetryUnknownAlarmStatusClicked)
                    }
                },
                enabled = state.isMainRetryButtonEnabled,
                text = stringResource(R.string.XS_RETRY),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Sends DisarmButtonClicked, the same event as the single-alarm Disarm button, so the
        // handler cannot tell the two screens apart by event.
        state.shouldShowMainDisconnectButton -> {
            // Main Disconnect button
            SdOutlinedButton(
                modifier = modifier
                    .semantics { contentDescription = disarmString },
                type = ButtonType.SECONDARY,
                onClick = remember(onEvent) {
                    {
                        onEvent(LiteModeUiEvent.DisarmButtonClicked)
                    }
                },
                enabled = state.isMainDisconnectButtonEnabled,
                text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DISARMBT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // This is checked only when neither retry nor disconnect is shown. The event names no
        // target state, so the handler chooses whether to arm or disarm the main alarm.
        state.shouldShowSwitchMainButton -> {
            // Main switch state button
            SdOutlinedButton(
                modifier = modifier
                    .semantics { contentDescription = switchStateString },
                type = ButtonType.SECONDARY,
                onClick = remember(onEvent) {
                    {
                        onEvent(LiteModeUiEvent.SwitchMainArmStateClicked)
                    }
                },
                enabled = state.isSwitchMainButtonEnabled,
                text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_SWITCHSTATE),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Manages button display when multiple alarm devices are present.
 * Shows the main or the perimeter alarm button, depending on [alarmType].
 */
@Composable
fun MultipleAlarmButton(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    alarmType: AlarmType,
    modifier: Modifier
) {
    // The same state and onEvent are passed to both branches, so the main and perimeter buttons
    // read from one LiteModeUiState.
    when (alarmType) {
        AlarmType.MAIN -> {
            MainAlarmButton(
                state = state,
                onEvent = onEvent,
                modifier = modifier
            )
        }

        AlarmType.PERIMETRAL -> {
            PerimetralDirectButton(
                state = state,
                onEvent = onEvent,
                modifier = modifier
            )
        }
    }
}

/**
 * Draws at most one perimeter button, in this order: retry, connect, disconnect. The first true
 * flag wins. It sends the same retry event as the main and single-alarm Retry buttons.
 */
@Composable
fun PerimetralDirectButton(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier
) {
    val refreshString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_HINT_AND)
    val armPeriString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMPERIBT_HINT_AND)
    val disarmPeriString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DISARMPERIBT_HINT_AND)
    when {
        state.shouldShowPerimetralRetryButton -> {
            // Perimetral Retry button for error recovery
            SdContainedButton(
                modifier = modifier
                    .semantics { contentDescription = refreshString },
                onClick = remember(onEvent) {
                    {
                        onEvent(LiteModeUiEvent.RetryUnknownAlarmStatusClicked)
                    }
                },
                enabled = state.isPerimetralRetryButtonEnabled,
                text = stringResource(id = R.string.XS_RETRY),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Connect is checked before disconnect, so if both flags are true only the connect button
        // is shown.
        state.shouldShowPerimetralConnectButton -> {
            // Perimeter Connect button
            SdOutlinedButton(
                modifier = modifier
                    .semantics { contentDescription = armPeriString },
                type = ButtonType.SECONDARY,
                onClick = remember(onEvent) {
                    {
                        // Connect and disconnect both send SwitchPerimetralArmStateClicked and
                        // differ only in text and hint, so the event handler must decide the
                        // direction from its own state.
                        onEvent(LiteModeUiEvent.SwitchPerimetralArmStateClicked)
                    }
                },
                enabled = state.isPerimetralConnectButtonEnabled,
                text = stringResource(id = R.string.XS_OWALITE_ALARMMANAGER_ARMPERIBT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // This is reached only when neither retry nor connect is shown. If no perimeter flag is
        // true, nothing is drawn.
        state.shouldShowPerimetralDisconnectButton -> {
            // Perimeter Disconnect button
            SdOutlinedButton(
                modifier = modifier
                    .semantics { contentDescription = disarmPeriString },
                type = ButtonType.SECONDARY,
                onClick = remember(onEvent) {
                    {
                        onEvent(LiteModeUiEvent.SwitchPerimetralArmStateClicked)
                    }
                },
                enabled = state.isPerimetralDisconnectButtonEnabled,
                text = stringResource(id = R.string.XS_OWALITE_ALARMMANAGER_DISARMPERIBT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Manages button display when only one alarm device is present.
 * Shows the "Arm", "Arm Day" and "Arm Night" buttons or the "Disarm" button, depending on the state.
 * For CU installations, "Arm Partial" is shown instead of "Arm Day" and "Arm Night" is not shown.
 *
 * @param state Current UI state containing alarm status and button configurations
 * @param onEvent Event handler for user actions
 */
@Composable
private fun SingleAlarmButtons(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier
) {
    // Hints are resolved before the Column because the semantics lambdas below capture plain
    // strings.
    val fullArmString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMBT_HINT_AND)
    // A null selectedInstallation gives a null type, which is not CU, so that case is treated as
    // non-CU and shows all three arm buttons.
    val isCuInstallation = state.selectedInstallation?.type == InstallationTypeModel.CU

    // The label and hint helpers key on the same installation type as isCuInstallation, so the
    // middle button's text, hint and the presence of the night button stay consistent.
    val middleButtonLabel = getPartialDayButtonText(state)

    val middleButtonHint = getPartialDayButtonContentDescription(state)

    // Holds the Arm Night hint and is applied to the third button.
    val dayArmString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMNIGHTBT_HINT_AND)
    val disarmString = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DISARMBT_HINT_AND)
    // Spacing is the sum of two layout constants. The inner buttons start from a fresh Modifier,
    // so the caller's modifier sizes only the Column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            LiteModeConstants.Layout.BUTTON_SPACING_EXTRA +
                LiteModeConstants.Layout.VERTICAL_SPACING_SMALL
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The arm set takes precedence over disarm. If neither flag is true, the Column is empty.
        when {
            // All arm buttons share isSingleArmButtonsEnabled, so they are enabled or disabled
            // together.
            state.shouldShowSingleArmButtons -> {
                SdOutlinedButton(
                    modifier = Modifier
                        .semantics { contentDescription = fullArmString },
                    type = ButtonType.SECONDARY,
                    onClick = remember(onEvent) {
                        {
                            // The full arm button arms in total mode.
                            onEvent(LiteModeUiEvent.ArmTotalButtonClicked)
                        }
                    },
                    enabled = state.isSingleArmButtonsEnabled,
                    text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMBT),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The middle button's text and hint vary by installation type, but its event never
                // does.
                SdOutlinedButton(
                    modifier = Modifier
                        .semantics { contentDescription = middleButtonHint },
                    type = ButtonType.SECONDARY,
                    onClick = remember(onEvent) {
                        {
                            // CU installations also arm partial (day), even though their label
                            // reads "Arm Partial".
                            onEvent(
                                LiteModeUiEvent.ArmPartialButtonClicked
                            )
                        }
                    },
                    enabled = state.isSingleArmButtonsEnabled,
                    text = middleButtonLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Only show "Arm Night" button for non-CU installations
                if (!isCuInstallation) {
                    // This is shown only for non-CU installations, so a CU installation gets two
                    // arm buttons and others get three.
                    SdOutlinedButton(
                        modifier = Modifier
                            .semantics { contentDescription = dayArmString },
                        type = ButtonType.SECONDARY,
                        onClick = remember(onEvent) {
                            {
                                onEvent(
                                    LiteModeUiEvent.ArmPartialNightButtonClicked
                                )
                            }
                        },
                        enabled = state.isSingleArmButtonsEnabled,
                        text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMNIGHTBT),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // Only checked when the arm set is hidden. It has its own enabled flag, separate from
            // the arm buttons.
            state.shouldShowSingleDisarmButton -> {
                SdOutlinedButton(
                    modifier = Modifier
                        .semantics { contentDescription = disarmString },
                    type = ButtonType.SECONDARY,
                    onClick = remember(onEvent) {
                        {
                            onEvent(LiteModeUiEvent.DisarmButtonClicked)
                        }
                    },
                    enabled = state.isSingleDisarmButtonEnabled,
                    text = stringResource(
                        id = R.string.XS_OWALITE_ALARMMANAGER_DISARMBT
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Label of the middle arm button: "Arm Partial" for CU installations, "Arm Day" otherwise.
 */
@Composable
private fun getPartialDayButtonText(state: LiteModeUiState): String {
    // The id is recomputed only when the installation type changes. For example, type CU gives
    // ARMPARTIALBT, while null or any other type gives ARMDAYBT.
    val textId = remember(state.selectedInstallation?.type) {
        if (state.selectedInstallation?.type == InstallationTypeModel.CU) {
            R.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT
        } else {
            R.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT
        }
    }
    // Only the id is remembered; the text is looked up on each composition, so a resource
    // configuration change still yields the current string.
    return stringResource(textId)
}

/**
 * Content description of the middle arm button: "Arm Partial" hint for CU installations, "Arm Day" hint otherwise.
 */
@Composable
private fun getPartialDayButtonContentDescription(state: LiteModeUiState): String {
    // Follows the same rule as the label: CU gives the partial hint, and null or any other type
    // gives the day hint.
    val hintId = remember(state.selectedInstallation?.type) {
        if (state.selectedInstallation?.type == InstallationTypeModel.CU) {
            R.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT_HINT_AND
        } else {
            R.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT_HINT_AND
        }
    }
    // As with the label, the hint is resolved from the remembered id on every composition.
    return stringResource(hintId)
}
