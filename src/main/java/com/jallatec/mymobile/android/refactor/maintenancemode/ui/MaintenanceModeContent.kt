/*
 * Draws the maintenance screen from a MaintenanceModeUiState and sends taps to a
 * MaintenanceModeUiCallback. It keeps no state of its own, so the texts and the dev menu
 * permission all come from the state passed in. MaintenanceModeScreen wraps it in SdTheme with
 * fixed texts and a callback that drops every event, for previews.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeUiCallback
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeUiEvent
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeUiState
import com.jallatec.cysatro.owa.android.theme.SdTheme

/**
 * The maintenance screen: its header and description. When the dev menu is allowed, tapping the
 * header asks for the dev menu dialog.
 */
@Composable
fun MaintenanceModeContent(state: MaintenanceModeUiState, callback: MaintenanceModeUiCallback) {
    Surface(Modifier.fillMaxSize()) {
        // The 24dp padding sits inside the full-size surface, and the three texts are grouped in
        // the vertical centre with 16dp between them.
        Column(
            Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                state.headerTitle,
                Modifier.clickable(enabled = state.isDevMenuAllowed) {
                    callback.onEvent(MaintenanceModeUiEvent.ShowDevMenuDialog)
                },
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Text(state.descriptionTitle, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Text(state.descriptionText, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}

/** The screen with sample texts, for previews. */
@Composable
fun MaintenanceModeScreen() {
    // Applies the app theme, so MaterialTheme.typography resolves to its styles in the preview.
    SdTheme {
        MaintenanceModeContent(
            MaintenanceModeUiState(
                headerTitle = "Maintenance",
                descriptionTitle = "We are improving the app",
                descriptionText = "Please come back in a few minutes.",
            ),
            object : MaintenanceModeUiCallback {
                // Events are dropped, so tapping the header in a preview does nothing.
                override fun onEvent(event: MaintenanceModeUiEvent) = Unit
            },
        )
    }
}
