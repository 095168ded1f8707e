/*
 * Renders the lite-mode arming panel for the installation selected in LiteModeUiState and reports
 * each button press to the caller as a LiteModeUiEvent. The panel shows a heading, a total-arm
 * button, a second arm button whose label depends on the installation type, a night-arm button for
 * non-CU installations and a cancel button at the bottom. Each button is disabled while
 * isAnyOperationInProgress is true, so no new action can be sent until that flag clears.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton
import com.jallatec.cysatro.owa.android.component.button.SdOutlinedButton
import com.jallatec.cysatro.owa.android.component.button.ButtonType

/**
 * Holds no state of its own: everything shown comes from uiState, and every button press goes only
 * through onEvent.
 */
@Composable
fun ArmingPanel(uiState: LiteModeUiState, onEvent: (LiteModeUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val layout = LiteModeConstants.Layout
    val installation = uiState.selectedInstallation
    // A null selectedInstallation makes this false, so with no installation the panel falls back
    // to the non-CU layout with day and night buttons.
    val isInstallationInCU = installation?.type == InstallationTypeModel.CU

    // CU installations offer a partial arm instead of day and night modes
    val dayNightPartialModeText: Int =
        remember(installation?.type) {
            if (isInstallationInCU) {
                R.string.XS_OWALITE_ALARMMANAGER_ARMPARTIALBT
            } else {
                R.string.XS_OWALITE_ALARMMANAGER_ARMDAYBT
            }
        }

    // Filling the full height is what lets the weighted Spacer below push the cancel button to the
    // bottom edge.
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight().padding(layout.CONTENT_HORIZONTAL_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(layout.VERTICAL_SPACING_MEDIUM),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading semantics let screen readers treat this text as a section heading.
            Text(
                text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_SWITCHSTATEHEADER),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth().semantics { heading() },
            )

            // The contentDescription values here and on the other buttons are fixed literals, not
            // localized strings. Wrapping the click lambda in remember(onEvent) keeps the same
            // lambda instance across recompositions until onEvent changes.
            SdOutlinedButton(
                type = ButtonType.SECONDARY,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "arm_outlined_button" },
                text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMBT),
                onClick = remember(onEvent) { { onEvent(LiteModeUiEvent.ArmingPanelArmTotalClicked) } },
                enabled = !uiState.isAnyOperationInProgress,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // This button always sends ArmingPanelArmPartialDayClicked. For CU installations only
            // its label changes to the partial-arm text, not the event it sends.
            val onClick =
                remember(onEvent) {
                    { onEvent(LiteModeUiEvent.ArmingPanelArmPartialDayClicked) }
                }
            SdOutlinedButton(
                type = ButtonType.SECONDARY,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "arm_partial_outlined_button" },
                text = stringResource(dayNightPartialModeText),
                onClick = onClick,
                enabled = !uiState.isAnyOperationInProgress,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // CU installations skip this button, so they show two arm buttons and all others show
            // three.
            if (!isInstallationInCU) {
                SdOutlinedButton(
                    type = ButtonType.SECONDARY,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = "arm_night_outlined_button" },
                    text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_ARMNIGHTBT),
                    onClick = remember(onEvent) { { onEvent(LiteModeUiEvent.ArmingPanelArmPartialNightClicked) } },
                    enabled = !uiState.isAnyOperationInProgress,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Takes whatever height is left after the arm buttons. When the content already fills the
        // screen, this spacer collapses to zero height.
        Spacer(modifier = Modifier.weight(1f))

        // Keeps a fixed extra-large gap above the cancel button even when the weighted spacer has
        // collapsed.
        SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)

        // The contained style sets cancel apart from the outlined arm buttons, and it is disabled
        // under the same in-progress condition as they are.
        SdContainedButton(
            modifier =
                Modifier.fillMaxWidth().semantics {
                    contentDescription =
                        "lite_mode_cancel_action_button"
                },
            text = stringResource(R.string.XS_OWALITE_GENERIC_CANCELBT),
            onClick = remember(onEvent) { { onEvent(LiteModeUiEvent.ArmingPanelCancelClicked) } },
            enabled = !uiState.isAnyOperationInProgress,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
