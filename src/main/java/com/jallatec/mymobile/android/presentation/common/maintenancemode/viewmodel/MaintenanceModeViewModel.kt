/*
 * Turns the maintenance screen's events into state and one-off effects. Initialization reads three
 * translated texts and two config flags into a fresh state. Validation re-reads the maintenance
 * flag, keeps the rest of the state and asks to navigate back once maintenance is off. The dev
 * menu event emits the configured password as an effect.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

import androidx.lifecycle.ViewModel
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.translations.TranslationFeature
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State and effects of the maintenance screen: its texts come from the maintenance-mode
 * translation keys, the flags from the remote app config.
 */
class MaintenanceModeViewModel @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val stringResourceProvider: StringResourceProvider,
) : ViewModel(), MaintenanceModeUiCallback {

    private val mutableUiState = MutableStateFlow(MaintenanceModeUiState())
    val maintenanceModeUiState: StateFlow<MaintenanceModeUiState> = mutableUiState

    // Effects wait in the buffer for a collector that is busy; with no collector they are dropped.
    private val mutableUiEffect = MutableSharedFlow<MaintenanceModeUiEffect>(extraBufferCapacity = EFFECT_BUFFER)
    val maintenanceModeUiEffect: SharedFlow<MaintenanceModeUiEffect> = mutableUiEffect

    override fun onEvent(event: MaintenanceModeUiEvent) {
        when (event) {
            MaintenanceModeUiEvent.InitializeMaintenanceScreen -> {
                // The destructuring takes the first three keys in order as header, title and text;
                // with fewer than three keys it throws IndexOutOfBoundsException.
                val (header, descriptionTitle, descriptionText) =
                    TranslationFeature.MAINTENANCE_MODE.keys.map(stringResourceProvider::getString)
                mutableUiState.value = MaintenanceModeUiState(
                    isMaintenanceModeEnabled = appConfigManager.getMaintenanceModeEnabledOrElse(),
                    isDevMenuAllowed = appConfigManager.getDevMenuAllowedOrElse(),
                    headerTitle = header,
                    descriptionTitle = descriptionTitle,
                    descriptionText = descriptionText,
                )
            }

            MaintenanceModeUiEvent.ShowDevMenuDialog -> emitEffect(
                MaintenanceModeUiEffect.ShowDevMenuDialog(appConfigManager.getDevMenuPasswordOrElse()),
            )

            // Only isMaintenanceModeEnabled changes, and the texts from initialization stay.
            MaintenanceModeUiEvent.ValidateMaintenanceStatus -> {
                val enabled = appConfigManager.getMaintenanceModeEnabledOrElse()
                mutableUiState.value = mutableUiState.value.copy(isMaintenanceModeEnabled = enabled)
                // While maintenance stays on, nothing is emitted and the screen remains.
                if (!enabled) emitEffect(MaintenanceModeUiEffect.NavigateBackToMainActivity)
            }
        }
    }

    private fun emitEffect(effect: MaintenanceModeUiEffect) {
        // tryEmit never suspends; when all eight buffer slots are full the effect is dropped, and
        // the false result is ignored.
        mutableUiEffect.tryEmit(effect)
    }

    private companion object {
        const val EFFECT_BUFFER = 8
    }
}
