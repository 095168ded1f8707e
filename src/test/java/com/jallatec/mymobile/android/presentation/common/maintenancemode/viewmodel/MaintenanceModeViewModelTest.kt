/*
 * Tests MaintenanceModeViewModel against a Proxy AppConfigManager that answers only three getters
 * and a string provider that echoes each key. effectsOf collects the effect flow on an unconfined
 * scope while the events are sent, then cancels the collection and returns what arrived. The state
 * is read from the state flow afterwards. Together the tests check two things: the texts load and
 * no effect fires while maintenance lasts, and ending maintenance navigates back while the dev
 * menu effect carries the configured password.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

class MaintenanceModeViewModelTest {

    /**
     * Read on each getMaintenanceModeEnabledOrElse call, so a test can change it before it sends
     * events.
     */
    private var maintenanceEnabled = true

    /**
     * Any config method not listed throws UnsupportedOperationException, so the test fails if the
     * view model reads some other value.
     */
    private val config = Proxy.newProxyInstance(
        AppConfigManager::class.java.classLoader,
        arrayOf<Class<*>>(AppConfigManager::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getMaintenanceModeEnabledOrElse" -> maintenanceEnabled
            "getDevMenuAllowedOrElse" -> true
            "getDevMenuPasswordOrElse" -> "secret"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AppConfigManager

    private val viewModel = MaintenanceModeViewModel(
        config,
        object : StringResourceProvider {
            // Returning "text of" plus the key lets the state assertion tell which resource key
            // fed each text.
            override fun getString(key: String) = "text of $key"
        },
    )

    private fun effectsOf(vararg events: MaintenanceModeUiEvent): List<MaintenanceModeUiEffect> {
        val effects = mutableListOf<MaintenanceModeUiEffect>()
        // On Dispatchers.Unconfined, launch runs the collector at once on this thread up to its
        // first suspension, so it is already collecting when the events go out.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.maintenanceModeUiEffect.toList(effects) }
        events.forEach(viewModel::onEvent)
        // toList would otherwise wait for a flow that may never complete. After cancel, effects
        // still holds what was collected.
        scope.cancel()
        return effects
    }

    @Test
    fun screenShowsTheMaintenanceTextsAndStaysWhileMaintenanceLasts() {
        val effects = effectsOf(MaintenanceModeUiEvent.InitializeMaintenanceScreen, MaintenanceModeUiEvent.ValidateMaintenanceStatus)

        assertEquals(
            MaintenanceModeUiState(
                isMaintenanceModeEnabled = true,
                isDevMenuAllowed = true,
                headerTitle = "text of XS_MAINTENANCE_MODE_HEADER_TITLE",
                descriptionTitle = "text of XS_MAINTENANCE_MODE_DESCRIPTION_TITLE",
                descriptionText = "text of XS_MAINTENANCE_MODE_DESCRIPTION_TEXT",
            ),
            viewModel.maintenanceModeUiState.value,
        )
        // Staying on the screen shows up as no effect at all.
        assertEquals(emptyList<MaintenanceModeUiEffect>(), effects)
    }

    @Test
    fun endOfMaintenanceLeavesTheScreenAndTheDevMenuAsksForItsPassword() {
        // Set before the events, so ValidateMaintenanceStatus reads false.
        maintenanceEnabled = false

        val effects = effectsOf(MaintenanceModeUiEvent.ValidateMaintenanceStatus, MaintenanceModeUiEvent.ShowDevMenuDialog)

        assertEquals(
            listOf(MaintenanceModeUiEffect.NavigateBackToMainActivity, MaintenanceModeUiEffect.ShowDevMenuDialog("secret")),
            effects,
        )
    }
}
