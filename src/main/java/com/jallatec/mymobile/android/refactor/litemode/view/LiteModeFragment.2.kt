package com.jallatec.mymobile.android.refactor.litemode.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeViewModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.cysatro.owa.android.component.snackbar.SdSnackbarType

@Composable
fun LiteModeContent(
    state: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    messageType: SnackbarMessageType
) {
    // Exhaustive mapping, so a new SnackbarMessageType value will not compile until it is given an
    // SdSnackbarType here.
    val sdSnackbarType = when (messageType) {
        SnackbarMessageType.INFO -> SdSnackbarType.INFO
        SnackbarMessageType.WARNING -> SdSnackbarType.WARNING
        SnackbarMessageType.SUCCESS -> SdSnackbarType.SUCCESS
        SnackbarMessageType.ERROR -> SdSnackbarType.ERROR
    }

    LiteModeScreen(
        uiState = state,
        onRefreshTrigger = {
            onEvent(
                LiteModeUiEvent.RefreshDevicesStatus
            )
        },
        onCloseClick = {
            onEvent(
                LiteModeUiEvent.OnCloseClick
            )
        },
        onInstallationSelected = {
            onEvent(
                LiteModeUiEvent.OnInstallationSelected(it)
            )
        },
        onEvent = onEvent,
        snackbarHostState = snackbarHostState,
        snackbarType = sdSnackbarType
    )
}

@Composable
fun LiteModeMainScreen(viewModel: LiteModeViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state updates made then show up
    // only on return.
    val state = viewModel.liteModeUiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as INFO and keeps the last effect's type after a snackbar is dismissed.
    var currentSnackbarType by remember { mutableStateOf(SnackbarMessageType.INFO) }

    // Shows each snackbar effect emitted by the view model with its message type
    LaunchedEffect(viewModel) {
        viewModel.liteModeUiEffect.collect { effect ->
            if (effect is LiteModeUiEffect.ShowSnackbar) {
                // Set before showSnackbar, which suspends until the snackbar is dismissed. Because
                // collect waits on it, effects queue and are shown one at a time.
                currentSnackbarType = effect.messageType
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }

    // Reading state.value here makes this scope recompose on every state change.
    LiteModeContent(
        state = state.value,
        onEvent = viewModel::onEvent,
        snackbarHostState = snackbarHostState,
        messageType = currentSnackbarType
        )
}
