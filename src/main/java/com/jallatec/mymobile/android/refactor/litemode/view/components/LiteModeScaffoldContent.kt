package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.contents.LiteModeContent
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.cysatro.owa.android.component.snackbar.SdSnackbarHost
import com.jallatec.cysatro.owa.android.component.snackbar.SdSnackbarType

/**
 * The screen's body inside the scaffold: the alarm and smart lock contents, scrollable so that a
 * pull on them reaches the pull-to-refresh around the scaffold.
 */
@Composable
fun LiteModeDevicesContent(
    uiState: LiteModeUiState,
    contentPadding: PaddingValues,
    onEvent: (LiteModeUiEvent) -> Unit,
) {
    LiteModeContent(
        uiState = uiState,
        onEvent = onEvent,
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = LiteModeConstants.Layout.CONTENT_HORIZONTAL_PADDING)
            .verticalScroll(rememberScrollState()),
    )
}

/**
 * Shows the screen's snackbars in the design system's style; without a type they show as INFO.
 */
@Composable
fun LiteModeSnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackbarType: SdSnackbarType?,
) {
    SdSnackbarHost(hostState = snackbarHostState, type = snackbarType ?: SdSnackbarType.INFO)
}
