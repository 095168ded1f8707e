/*
 * Serves app configuration, translations and rollout lists from Firebase Remote Config, with
 * process-wide overrides layered on top. setupFirebaseRemoteConfig fetches and activates in the
 * application scope, then signals through fetchSuccessFlow and the callback, while the getters
 * read the activated values on each call. Config lookups parse the JSON again every time and go
 * from the top-level object to a key, then on to the current country or a rollout entry.
 * Translations pick the current language and merge the override map over it.
 */
package com.jallatec.mymobile.android.refactor.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.models.remoteconfig.RemoteConfigServiceConfigType
import com.jallatec.mymobile.android.domain.models.rollout.RolloutType
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

/**
 * Message of the failure returned when no usable app config JSON exists.
 */
const val UNINITIALIZED = "uninitialized"

/**
 * Top-level, so one override is shared by every instance in the process; it is assigned only in
 * setOverrideAppConfig, under the instance mutex.
 */
private var overrideAppConfigJson: String? = null

/**
 * Insertion-ordered and shared process-wide; each access locks on the map itself.
 */
private val overrideAppTranslations: MutableMap<String, Any?> = LinkedHashMap()

private const val APP_CONFIG_KEY = "app_config"
private const val APP_TRANSLATIONS_KEY = "app_translations"
private const val ROLLOUTS_KEY = "rollouts"
private const val CERTIFICATE_PINNING_KEY = "certificatePinningEnabled"

/**
 * Reads the app config (a JSON object of settings), the translations (a JSON object of languages,
 * each a map of key to text) and the rollouts from Remote Config. Overrides set from the dev panel
 * take the place of the fetched config, and stand over single translations.
 */
class FirebaseManagerImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val localeProvider: LocaleProvider,
    private val applicationScope: CoroutineScope,
) : FirebaseManager {

    private val mutex = Mutex()
    /**
     * No replay, so only current collectors see a success; the one-slot buffer lets emit return
     * without waiting on a slow collector.
     */
    private val mutableFetchSuccessFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val fetchSuccessFlow: SharedFlow<Unit> = mutableFetchSuccessFlow.asSharedFlow()

    override fun setupFirebaseRemoteConfig(onUpdateCompleted: (Boolean) -> Unit) {
        applicationScope.launch {
            // runCatching catches fetch exceptions, so the callback still runs, with false,
            // instead of the coroutine failing.
            val fetched = runCatching { remoteConfig.fetchAndActivate().await() }
            if (fetched.isSuccess) mutableFetchSuccessFlow.emit(Unit)
            onUpdateCompleted(fetched.isSuccess)
        }
    }

    /**
     * A non-null override wins even when blank: an override of "" yields failure(UNINITIALIZED)
     * without falling back to Remote Config.
     */
    override val currentAppConfigJson: Result<String>
        get() = (overrideAppConfigJson ?: remoteConfig.getString(APP_CONFIG_KEY)).let { json ->
            if (json.isBlank()) Result.failure(IllegalStateException(UNINITIALIZED)) else Result.success(json)
        }

    private fun appConfig(): JSONObject? = currentAppConfigJson.getOrNull()?.let { runCatching { JSONObject(it) }.getOrNull() }

    /**
     * JSON null comes back as Kotlin null, and a missing or unparsable config also gives null.
     */
    override fun getAppConfiguration(key: String): Any? = appConfig()?.opt(key)?.takeUnless { it == JSONObject.NULL }

    /**
     * Returns a value only when the key holds an object keyed by localeProvider.country; otherwise
     * null.
     */
    override fun getAppConfigurationForCurrentCountry(key: String): Any? =
        (getAppConfiguration(key) as? JSONObject)?.opt(localeProvider.country)?.takeUnless { it == JSONObject.NULL }

    @Deprecated("This method is deprecated and will be removed in the future")
    override val isCertificatePinningEnabledForCurrentCountry: Boolean
        get() = getAppConfigurationForCurrentCountry(CERTIFICATE_PINNING_KEY) as? Boolean ?: false

    @Deprecated("This method is deprecated and will be removed in the future")
    override fun getPinning(key: String): String = remoteConfig.getString(key)

    /**
     * Anything other than a JSON object under the type's key gives an empty map.
     */
    override fun getServiceConfiguration(remoteConfigServiceConfigType: RemoteConfigServiceConfigType): Map<String, Any> =
        (getAppConfiguration(remoteConfigServiceConfigType.key) as? JSONObject)?.toMap().orEmpty()

    /**
     * Looks inside the rollouts object for an entry named after the enum constant.
     */
    private fun rollout(rolloutType: RolloutType): JSONObject? =
        (getAppConfiguration(ROLLOUTS_KEY) as? JSONObject)?.optJSONObject(rolloutType.name)

    override fun getUuidPrivateRolloutList(rolloutType: RolloutType): List<String> =
        rollout(rolloutType)?.optJSONArray("private").toStringList()

    /**
     * Reads public.<country> as a string list; any missing level gives an empty list.
     */
    override fun getLastCharUuidPublicRolloutListForCurrentCountry(rolloutType: RolloutType): List<String> =
        rollout(rolloutType)?.optJSONObject("public")?.optJSONArray(localeProvider.country).toStringList()

    /**
     * A missing language gives an empty map as success; only an unparsable translations string
     * gives a failure.
     */
    override val rawAppTranslationsMap: Result<Map<String, String>>
        get() = runCatching {
            val translations = JSONObject(remoteConfig.getString(APP_TRANSLATIONS_KEY))
            translations.optJSONObject(localeProvider.language)?.toMap()?.mapValues { it.value.toString() }.orEmpty()
        }

    /**
     * Overrides are added last so they win on shared keys: raw {a=x} with override {a=y} yields
     * a=y.
     */
    override val currentAppTranslationsMapWithOverrides: Result<Map<String, String>>
        get() = rawAppTranslationsMap.map { it + getCurrentTranslationOverrides() }

    /**
     * If the raw translations fail to parse, the overrides alone are returned.
     */
    override val appTranslationForCurrentLocale: Map<String, String>
        get() = currentAppTranslationsMapWithOverrides.getOrDefault(getCurrentTranslationOverrides())

    override val allAvailableTranslationKeys: List<String>
        get() = appTranslationForCurrentLocale.keys.sorted()

    /**
     * Passing null clears the override so the fetched config is used again.
     */
    override suspend fun setOverrideAppConfig(json: String?) = mutex.withLock { overrideAppConfigJson = json }

    override suspend fun resetOverrideAppConfig() = setOverrideAppConfig(null)

    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    override fun getCurrentTranslationOverrides(): Map<String, String> =
        synchronized(overrideAppTranslations) { overrideAppTranslations.mapValues { it.value.toString() } }

    override suspend fun setOverrideAppTranslation(key: String, value: String) {
        synchronized(overrideAppTranslations) { overrideAppTranslations[key] = value }
    }

    override suspend fun removeOverrideAppTranslation(key: String) {
        synchronized(overrideAppTranslations) { overrideAppTranslations.remove(key) }
    }

    override suspend fun resetOverrideAppTranslations() {
        synchronized(overrideAppTranslations) { overrideAppTranslations.clear() }
    }
}

/**
 * Values keep their org.json types, so nested objects stay JSONObject and JSON null stays
 * JSONObject.NULL.
 */
private fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { get(it) }

/**
 * A null array gives an empty list; each element is read through JSONArray.getString.
 */
private fun JSONArray?.toStringList(): List<String> =
    if (this == null) emptyList() else (0 until length()).map { getString(it) }
