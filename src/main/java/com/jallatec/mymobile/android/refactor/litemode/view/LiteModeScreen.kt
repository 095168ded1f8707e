/*
 * Renders the lite-mode screen from one LiteModeUiState snapshot and keeps no state of its own
 * beyond the pull-to-refresh gesture state. Each dialog flag in the state shows its dialog over
 * the layout. The body is a Scaffold holding a top bar for picking an installation, a snackbar
 * host and the device list. A Box around it adds the pull-to-refresh gesture and draws the
 * indicator on top. User actions leave through the callbacks and onEvent, so the caller updates
 * uiState and the screen recomposes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallatec.mymobile.android.refactor.litemode.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.components.DisarmMainConfirmationDialog
import com.jallatec.mymobile.android.refactor.litemode.view.components.DisarmPerimetralConfirmationDialog
import com.jallatec.mymobile.android.refactor.litemode.view.components.ExitLiteModeDialog
import com.jallatec.mymobile.android.refactor.litemode.view.components.ForcedLiteEnabledDialog
import com.jallatec.mymobile.android.refactor.litemode.view.components.LiteModeDevicesContent
import com.jallatec.mymobile.android.refactor.litemode.view.components.LiteModeSnackbarHost
import com.jallatec.mymobile.android.refactor.litemode.view.components.SessionExpiredDialog
import com.jallatec.mymobile.android.refactor.litemode.view.components.SmartLockBlockedDialog
import com.jallatec.mymobile.android.refactor.litemode.view.header.LiteModeTopBar
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.snackbar.SdSnackbarType

/**
 * snackbarType defaults to INFO but accepts null, which is passed unchanged to
 * LiteModeSnackbarHost.
 */
@Composable
fun LiteModeScreen(
    uiState: LiteModeUiState,
    onRefreshTrigger: () -> Unit,
    onCloseClick: () -> Unit,
    onInstallationSelected: (InstallationModel) -> Unit,
    onEvent: (LiteModeUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    snackbarType: SdSnackbarType? = SdSnackbarType.INFO,
) {

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics block below.
    val description = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_HINT_AND)
    val label = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_LABEL)

    // The flags are checked independently, so several true flags show several dialogs at once;
    // calls later in this list are composed after earlier ones.
    if (uiState.showDisarmMainConfirmDialog) {
        DisarmMainConfirmationDialog(onEvent)
    }
    if (uiState.showDisarmPerimetralConfirmDialog) {
        DisarmPerimetralConfirmationDialog(onEvent)
    }
    if (uiState.showForcedLiteEnabledDialog) {
        ForcedLiteEnabledDialog(onEvent)
    }
    if (uiState.showExitLiteModeDialog) {
        ExitLiteModeDialog(uiState, onEvent)
    }
    if (uiState.showSessionExpiredDialog) {
        SessionExpiredDialog(onEvent)
    }
    // Needs both the flag and a non-null reason; a true flag with a null reason shows nothing.
    if (uiState.showSmartLockBlockedDialog) {
        uiState.smartLockBlockedReason?.let { smartLockBlockedReason ->
            SmartLockBlockedDialog(smartLockBlockedReason, onEvent)
        }
    }

    // Remembered so the drag offset and animation survive recomposition; the same instance must be
    // shared by the modifier and the indicator.
    val pullToRefreshState = rememberPullToRefreshState()

    // While isAnyOperationInProgress is true the gesture is disabled, so a pull neither moves the
    // indicator nor calls onRefreshTrigger.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullToRefresh(
                isRefreshing = uiState.isRefreshing,
                state = pullToRefreshState,
                enabled = !uiState.isAnyOperationInProgress,
                onRefresh = onRefreshTrigger
            ),
    ) {
        // The top bar receives several uiState fields separately and also the whole uiState.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                LiteModeTopBar(
                    country = uiState.countryLogo,
                    installations = uiState.installations,
                    selectedInstallation = uiState.selectedInstallation,
                    selectorEnabled = uiState.isDropdownEnabled,
                    uiState = uiState,
                    onCloseClick = onCloseClick,
                    onInstallationSelected = onInstallationSelected
                )
            },
            snackbarHost = {
                LiteModeSnackbarHost(
                    snackbarHostState = snackbarHostState,
                    snackbarType = snackbarType
                )
            }
        ) { contentPadding ->
            LiteModeDevicesContent(
                uiState = uiState,
                contentPadding = contentPadding,
                onEvent = onEvent
            )
        }
        // Placed after the Scaffold in the Box, so it draws above it. It stays visible while
        // uiState.isRefreshing is true, independent of the drag.
        PullToRefreshDefaults.Indicator(
            state = pullToRefreshState,
            isRefreshing = uiState.isRefreshing,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the indicator's default semantics. Screen readers
                    // always hear the label, and the hint only while a refresh is running.
                    contentDescription = label
                    if (uiState.isRefreshing) {
                        stateDescription = description
                    }
                },
            containerColor = Color.White,
            color = Color.Black,
        )
    }
}
