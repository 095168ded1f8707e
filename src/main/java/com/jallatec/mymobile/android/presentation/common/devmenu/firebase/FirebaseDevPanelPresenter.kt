/*
 * Loads the current app config JSON from FirebaseManager, flattens its top level into a map for
 * the view, and writes user overrides back as one whole JSON document. The cached remoteConfig map
 * is shared state: fetch and reset replace it, and overwrite builds on it. An overwrite before any
 * fetch therefore starts from an empty map, and the override then holds only that one key. All
 * manager calls run in presenterScope coroutines.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.models.remoteconfig.AppConfigType
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class FirebaseDevPanelPresenter @Inject constructor(
    private val firebaseDevPanelManager: FirebaseManager
) :
    BasePresenter<FirebaseDevPanelContract.View, FirebaseDevPanelContract.Router>(),
    FirebaseDevPanelContract.Presenter {

    /**
     * Last known top-level config, replaced only after a successful fetch, overwrite or reset.
     */
    private var remoteConfig = emptyMap<String, Any>()

    /**
     * Reads top-level keys only: {"a":1,"b":{"c":2}} becomes a mapped to 1 and b mapped to a
     * JSONObject, while malformed text throws JSONException.
     */
    private fun parseAppConfigJson(json: String): Map<String, Any> = with(JSONObject(json)) {
        keys().asSequence().associateWith { this[it] }
    }

    override fun onFetchRemoteConfigClicked() {
        viewAction { it.showLoading(true) }
        presenterScope.launch {
            // Loading is cleared on both branches; a null JSON counts as an empty config rather
            // than an error, and an error with no message is shown as an empty string.
            firebaseDevPanelManager.currentAppConfigJson.fold(
                onSuccess = { json ->
                    viewAction { it.showLoading(false) }
                    val newRemoteConfig = json?.let { parseAppConfigJson(it) } ?: emptyMap()
                    remoteConfig = newRemoteConfig
                    viewAction { it.showRemoteConfig(newRemoteConfig) }
                },
                onFailure = { error ->
                    viewAction { it.showLoading(false) }
                    viewAction { it.showRemoteConfigError(error.message.orEmpty()) }
                }
            )
        }
    }

    override fun onOverwriteRemoteConfigClicked(configType: AppConfigType, json: String) {
        presenterScope.launch {
            try {
                val newRemoteConfig = remoteConfig.toMutableMap()
                // Store the value as a JSON object, else as a JSON array, else as plain text
                val value: Any = try {
                    JSONObject(json)
                } catch (e: Exception) {
                    try {
                        JSONArray(json)
                    } catch (e: Exception) {
                        json
                    }
                }
                newRemoteConfig[configType.key] = value
                // Serialises the whole map, so every cached key is written into the override, not
                // only the edited one.
                val newJson = JSONObject(newRemoteConfig).toString()
                firebaseDevPanelManager.setOverrideAppConfig(newJson)
                // The cache changes only after the override call returns; any exception leaves it
                // as it was and is swallowed without feedback to the view.
                remoteConfig = newRemoteConfig
            } catch (ignore: Exception) {
                // noop
            }
        }
    }

    override fun onResetRemoteConfigClicked() {
        presenterScope.launch {
            try {
                firebaseDevPanelManager.resetOverrideAppConfig()
                // Reloads the cache after the reset but does not refresh the view; a failed reload
                // keeps the old cache.
                firebaseDevPanelManager.currentAppConfigJson.onSuccess { json ->
                    remoteConfig = json?.let { parseAppConfigJson(it) } ?: emptyMap()
                }
            } catch (ignore: Exception) {
                // noop
            }
        }
    }

    override fun onBackPressed() {
        routerAction { it.closePanel() }
    }
}
