/*
 * Backs a developer panel that shows and edits remote app config and app translations. All screen
 * data lives in one StateFlow of UI state, which is replaced by a copy on each change. One-off
 * effects go out on a separate SharedFlow. For translations, the init block mirrors the
 * translations manager's flow and reloads the shown map from FirebaseManager. onEvent handles
 * config events by parsing JSON into appConfigOverrides, which is both the map shown and the
 * source of the JSON written back as overrides. Translation edits write through FirebaseManager,
 * force a refresh, then reload.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.translations.AppTranslationsManager
import com.jallatec.mymobile.android.domain.models.translations.TranslationsState
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every coroutine here is launched in viewModelScope, so pending loads and writes are cancelled
 * when the view model is cleared.
 */
internal class FirebaseDevPanelViewModel @Inject constructor(
    private val firebaseManager: FirebaseManager,
    private val appTranslationsManager: AppTranslationsManager,
    private val vsLogProvider: VsLogProvider
) : ViewModel() {

    /**
     * Each update reads the current value and writes a copy, so changing one nested field means
     * copying every level above it; unrelated fields are carried over unchanged.
     */
    private val mutableUiState = MutableStateFlow(FirebaseDevPanelUiState())
    val uiState: StateFlow<FirebaseDevPanelUiState> = mutableUiState

    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends. If a collector has not yet
     * taken the previous effect, that older effect is discarded. With no subscriber at all, the
     * effect is lost because there is no replay.
     */
    private val mutableUiEffect = MutableSharedFlow<FirebaseDevPanelUiEffect>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiEffect: SharedFlow<FirebaseDevPanelUiEffect> = mutableUiEffect

    /**
     * Holds the last fetched config map plus any keys overwritten since. It starts empty, so an
     * overwrite before any fetch or reset sends a JSON object containing only that one key.
     */
    private var appConfigOverrides: Map<String, Any> = emptyMap()

    init {
        // Collection starts at construction and runs for the view model's lifetime. Each emission
        // is stored in translationsState first, and only then is the loading flag adjusted.
        appTranslationsManager.translationsFlow
            .onEach { state: TranslationsState ->
                mutableUiState.value = mutableUiState.value.copy(
                    appTranslationsUiState = mutableUiState.value.appTranslationsUiState.copy(
                        translationsState = state
                    )
                )
                // Loaded, and Error carrying a lastKnown value, both trigger a reload of the shown
                // map. Error without lastKnown only clears loading, leaving the previously shown
                // translations in place.
                when (state) {
                    is TranslationsState.Loading -> setAppTranslationsLoading(true)
                    is TranslationsState.Loaded -> {
                        setAppTranslationsLoading(false)
                        this.loadAndShowTranslations()
                    }
                    is TranslationsState.Error -> {
                        setAppTranslationsLoading(false)
                        if (state.lastKnown != null) {
                            this.loadAndShowTranslations()
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun logDebug(message: String) {
    }

    /**
     * Copies the top-level keys of a JSON object into a map, with values left as org.json returns
     * them. For example, {"a":1,"b":{"c":true}} gives a→1 and b→a JSONObject, not a nested map.
     * Input that is not a JSON object, such as an array or plain text, yields an empty map.
     */
    private fun parseAppConfigJson(json: String): Map<String, Any> {
        return try {
            val jsonObj = org.json.JSONObject(json)
            val map = mutableMapOf<String, Any>()
            
            // Convert JSONObject keys to Map entries, preserving original types
            val keys = jsonObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value: Any = jsonObj.get(key) // This preserves the original type (String, Boolean, Int, etc.)
                map[key] = value
            }
            
            map
        } catch (e: Exception) {
            logDebug("Error parsing app config JSON: ${e.message}")
            emptyMap()
        }
    }

    /**
     * Changes only isLoading; translationsState, data and overrides keep their current values.
     */
    private fun setAppTranslationsLoading(loading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(
            appTranslationsUiState = mutableUiState.value.appTranslationsUiState.copy(
                isLoading = loading
            )
        )
    }

    /**
     * Launches its own coroutine and returns at once. Calls from init, events and refreshes can
     * therefore overlap, and whichever finishes last sets the shown data.
     */
    private fun loadAndShowTranslations() {
        viewModelScope.launch {
            try {
                val mapResult = firebaseManager.rawAppTranslationsMap
                val currentMapResult = firebaseManager.currentAppTranslationsMapWithOverrides
                val overrides = firebaseManager.getCurrentTranslationOverrides()
                // The raw map is checked only for success; its content is not shown. If either
                // result fails, the previous data stays on screen with no error recorded.
                if (mapResult.isSuccess && currentMapResult.isSuccess) {
                    // A successful result holding null falls back to an empty map, which clears
                    // the shown list.
                    val currentMap = currentMapResult.getOrNull() ?: emptyMap<String, String>()
                    mutableUiState.value = mutableUiState.value.copy(
                        appTranslationsUiState = mutableUiState.value.appTranslationsUiState.copy(
                            translationsData = currentMap,
                            translationsOverrides = overrides
                        )
                    )
                }
            } catch (e: Exception) {
                vsLogProvider.e("FirebaseDevPanelViewModel", "Error loading translations: ${e.message}")
            }
        }
    }

    /**
     * Same pattern as the translations flag, but it touches only appConfigUiState.
     */
    private fun setAppConfigLoading(loading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(
            appConfigUiState = mutableUiState.value.appConfigUiState.copy(
                isLoading = loading
            )
        )
    }

    /**
     * Panel-switch events update state synchronously. All others launch coroutines and return
     * immediately, so their completion order is not tied to call order.
     */
    fun onEvent(event: FirebaseDevPanelUiEvent) {
        logDebug("Handling event: ${event::class.simpleName}")

        when (event) {
            is FirebaseDevPanelUiEvent.SelectAppConfig -> {
                mutableUiState.value = mutableUiState.value.copy(selectedPanelType = DevPanelType.APP_CONFIG)
            }
            is FirebaseDevPanelUiEvent.SelectAppTranslations -> {
                mutableUiState.value = mutableUiState.value.copy(selectedPanelType = DevPanelType.APP_TRANSLATIONS)
                // Switching to translations reloads, so the panel reflects overrides changed since
                // the last view.
                loadAndShowTranslations()
            }
            is FirebaseDevPanelUiEvent.BackToSelector -> {
                mutableUiState.value = mutableUiState.value.copy(selectedPanelType = null)
            }

            is FirebaseDevPanelUiEvent.FetchAppConfig -> {
                // Loading is set before the launch and cleared right after the result is read,
                // whether it succeeded or not.
                setAppConfigLoading(true)
                viewModelScope.launch {
                    val configResult = firebaseManager.currentAppConfigJson
                    setAppConfigLoading(false)
                    if (configResult.isSuccess) {
                        val configJson = configResult.getOrNull()
                        val initialMap = configJson?.let { parseAppConfigJson(it) } ?: emptyMap()
                        // A fetch replaces the whole map, discarding keys overwritten locally
                        // since the last fetch.
                        appConfigOverrides = initialMap
                        mutableUiState.value = mutableUiState.value.copy(
                            appConfigUiState = mutableUiState.value.appConfigUiState.copy(
                                appConfigMap = appConfigOverrides
                            )
                        )
                    } else {
                        logDebug("Failed to fetch app config: ${configResult.exceptionOrNull()?.message}")
                    }
                }
            }
            is FirebaseDevPanelUiEvent.OverwriteAppConfig -> {
                val configType = event.configType
                val jsonToOverwrite = event.json
                viewModelScope.launch {
                    try {
                        // Text wrapped in braces becomes a JSONObject and text wrapped in brackets
                        // a JSONArray, so it serializes as nested JSON rather than a quoted
                        // string. Text that fails to parse is kept as is. Anything else stays a
                        // string, so "5" or "true" are sent as the strings "5" and "true".
                        val parsedValue = if (jsonToOverwrite.startsWith('{') && jsonToOverwrite.endsWith('}')) {
                            try {
                                org.json.JSONObject(jsonToOverwrite)
                            } catch (_: Exception) {
                                jsonToOverwrite
                            }
                        } else if (jsonToOverwrite.startsWith('[') && jsonToOverwrite.endsWith(']')) {
                            try {
                                org.json.JSONArray(jsonToOverwrite)
                            } catch (_: Exception) {
                                jsonToOverwrite
                            }
                        } else {
                            jsonToOverwrite
                        }
                        // Adding a pair replaces the value if the key already exists, so repeated
                        // overwrites of one key keep only the latest.
                        appConfigOverrides = appConfigOverrides + (configType.key to parsedValue)
                        // The whole map is serialized, not just the changed key. For example,
                        // fetched {a:1,b:2} with b overwritten by "3" is sent as {"a":1,"b":"3"}.
                        val overrideJson = org.json.JSONObject(appConfigOverrides).toString()
                        firebaseManager.setOverrideAppConfig(overrideJson)
                        mutableUiState.value = mutableUiState.value.copy(
                            appConfigUiState = mutableUiState.value.appConfigUiState.copy(
                                appConfigMap = appConfigOverrides
                            )
                        )
                    } catch (e: Exception) {
                        logDebug("Error overwriting app config: ${e.message}")
                    }
                }
            }
            is FirebaseDevPanelUiEvent.ResetAppConfig -> {
                viewModelScope.launch {
                    try {
                        // Overrides are cleared before re-reading, so the map read back is the
                        // config without them. On failure the old map stays shown; this path sets
                        // no loading flag.
                        firebaseManager.resetOverrideAppConfig()
                        val configResult = firebaseManager.currentAppConfigJson
                        if (configResult.isSuccess) {
                            val configJson = configResult.getOrNull()
                            val initialMap = configJson?.let { parseAppConfigJson(it) } ?: emptyMap()
                            appConfigOverrides = initialMap
                            mutableUiState.value = mutableUiState.value.copy(
                                appConfigUiState = mutableUiState.value.appConfigUiState.copy(
                                    appConfigMap = appConfigOverrides
                                )
                            )
                        }
                    } catch (e: Exception) {
                        logDebug("Error resetting app config: ${e.message}")
                    }
                }
            }

            // App Translations Events
            is FirebaseDevPanelUiEvent.InitializeAppTranslations -> {
                loadAndShowTranslations()
            }
            is FirebaseDevPanelUiEvent.RefreshTranslations -> {
                viewModelScope.launch {
                    try {
                        // The finally block clears loading on success, on a failed Result and on
                        // an exception alike. The init collector may also toggle the same flag
                        // while the refresh runs.
                        setAppTranslationsLoading(true)
                        val refreshResult = appTranslationsManager.refresh(forceRefresh = true)

                        // A failed refresh returns without reloading, leaving the current data
                        // shown.
                        if (refreshResult.isSuccess) {
                            loadAndShowTranslations()
                        }
                    } catch (e: Exception) {
                        vsLogProvider.e("FirebaseDevPanelViewModel", "Error refreshing translations: ${e.message}")
                    } finally {
                        setAppTranslationsLoading(false)
                    }
                }
            }
            is FirebaseDevPanelUiEvent.OverwriteTranslation -> {
                val key = event.key
                val value = event.value
                viewModelScope.launch {
                    try {
                        // Order matters: the override is stored first, then the manager refreshes,
                        // then the shown map is reloaded. The reload runs whatever refresh
                        // returns.
                        firebaseManager.setOverrideAppTranslation(key, value)
                        appTranslationsManager.refresh(forceRefresh = true)
                        loadAndShowTranslations()
                    } catch (e: Exception) {
                        vsLogProvider.e("FirebaseDevPanelViewModel", "Error setting translation override: ${e.message}")
                    }
                }
            }
            is FirebaseDevPanelUiEvent.RemoveOverride -> {
                val key: String = event.key
                viewModelScope.launch {
                    try {
                        // Same sequence as an overwrite, so the removed key shows its
                        // non-overridden value again after the reload.
                        firebaseManager.removeOverrideAppTranslation(key)
                        appTranslationsManager.refresh(forceRefresh = true)
                        loadAndShowTranslations()
                    } catch (e: Exception) {
                        vsLogProvider.e("FirebaseDevPanelViewModel", "Error removing translation override: ${e.message}")
                    }
                }
            }
            is FirebaseDevPanelUiEvent.ResetAllOverrides -> {
                viewModelScope.launch {
                    try {
                        // Clears every translation override, then follows the same refresh and
                        // reload sequence.
                        firebaseManager.resetOverrideAppTranslations()
                        appTranslationsManager.refresh(forceRefresh = true)
                        loadAndShowTranslations()
                    } catch (e: Exception) {
                        vsLogProvider.e("FirebaseDevPanelViewModel", "Error resetting translation overrides: ${e.message}")
                    }
                }
            }
            is FirebaseDevPanelUiEvent.ClosePanel -> {
                viewModelScope.launch {
                    // Emitted from a coroutine because emit is a suspend function. The effect
                    // reaches only collectors subscribed at that moment.
                    mutableUiEffect.emit(FirebaseDevPanelUiEffect.CloseActivity)
                }
            }
        }
    }
}
