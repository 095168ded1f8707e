/*
 * Picks one of three bodies for the lite-mode screen from the UI state: a two-section skeleton
 * while installations load, a centered unavailable-alarms message with a retry button, or a column
 * holding the alarm section and the smart-lock section. The branches are checked in order, so
 * installation loading wins over the unavailable-alarms case, and both win over the normal
 * sections. Child events reach the caller unchanged through onEvent. The passed modifier applies
 * only to the outer Column of the branch that is chosen.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.contents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.components.skeletons.LiteModeSectionSkeleton
import com.jallatec.mymobile.android.refactor.litemode.view.utils.hasAvailableAlarms
import com.jallatec.mymobile.android.refactor.litemode.view.utils.hasUnavailableAlarms
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation

@Composable
fun LiteModeContent(
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The first true condition is the only one drawn. For example, if installations are loading
    // and alarms are also unavailable, only the skeleton appears.
    when {
        uiState.loadingState.isLoadingInstallations -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each pass adds a skeleton and then an ExtraLarge spacer, so a spacer also trails
                // below the second skeleton.
                repeat(2) {
                    LiteModeSectionSkeleton(modifier = Modifier.fillMaxWidth())
                    SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)
                }
            }
        }

        // This branch is reached only after installation loading has finished.
        uiState.hasUnavailableAlarms() -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LiteModeUnavailableAlarmsContent(
                    isRetrying = uiState.isRetryingStatus,
                    onEvent = onEvent
                )
            }
        }

        else -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When alarms are neither loading nor available, nothing is drawn for the alarm
                // section, so only the smart-lock part can appear.
                if (uiState.isLoadingAlarms) {
                    LiteModeSectionSkeleton(modifier = Modifier.fillMaxWidth())
                } else if (uiState.hasAvailableAlarms()) {
                    LiteModeAvailableAlarmsContent(
                        uiState = uiState,
                        onEvent = onEvent
                    )
                }
                // The divider, spacer and skeleton are separate children of the Column, so
                // spacedBy(24.dp) puts a 24dp gap between each of them in addition to the
                // ExtraLarge spacer.
                if (uiState.isLoadingSmartLocks) {
                    HorizontalDivider()
                    SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)
                    LiteModeSectionSkeleton(modifier = Modifier.fillMaxWidth())
                } else if (uiState.smartLockState.hasSmartLocks) {
                    LiteModeAvailableSmartLocksContent(
                        uiState = uiState,
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}
