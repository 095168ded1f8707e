package com.jallatec.mymobile.android.domain.helpers.firebase

import com.jallatec.mymobile.android.domain.models.remoteconfig.RemoteConfigServiceConfigType
import com.jallatec.mymobile.android.domain.models.rollout.RolloutType
import kotlinx.coroutines.flow.SharedFlow

/**
 * Interface that defines the behavior of a firebase configuration.
 * This interface is responsible for managing the firebase configuration.
 * It includes methods to set and retrieve various configuration values related to firebase.
 */
interface FirebaseManager {
    @Deprecated("This method is deprecated and will be removed in the future")
    val isCertificatePinningEnabledForCurrentCountry: Boolean
    val currentAppConfigJson: Result<String>
    /**
     * Wrapped in Result, so a failure to build the map is returned rather than thrown;
     * appTranslationForCurrentLocale below is a plain map.
     */
    val currentAppTranslationsMapWithOverrides: Result<Map<String, String>>
    val appTranslationForCurrentLocale: Map<String, String>
    val allAvailableTranslationKeys: List<String>
    /**
     * Returns Any?, so callers must check both for null and for the runtime type before use.
     */
    fun getAppConfiguration(key: String): Any?
    fun getAppConfigurationForCurrentCountry(key: String): Any?
    fun getLastCharUuidPublicRolloutListForCurrentCountry(rolloutType: RolloutType): List<String>

    /** This function is deprecated and will be removed in the future.
     * Please do not use it.
     */
    @Deprecated("This method is deprecated and will be removed in the future")
    fun getPinning(key: String): String

    fun getServiceConfiguration(remoteConfigServiceConfigType: RemoteConfigServiceConfigType): Map<String, Any>

    fun setupFirebaseRemoteConfig(onUpdateCompleted: (Boolean) -> Unit)

    suspend fun setOverrideAppConfig(json: String?)
    suspend fun resetOverrideAppConfig()
    fun getUuidPrivateRolloutList(rolloutType: RolloutType): List<String>
    fun getCurrentTranslationOverrides(): Map<String, String>
    suspend fun setOverrideAppTranslation(key: String, value: String)
    suspend fun removeOverrideAppTranslation(key: String)
    suspend fun resetOverrideAppTranslations()
    val rawAppTranslationsMap: Result<Map<String, String>>

    /**
     * Unit payload: each emission only signals a successful fetch, so collectors read values from
     * the other members.
     */
    val fetchSuccessFlow: SharedFlow<Unit>

    /**
     * Emits each time Remote Config pushes a real-time update and it has been activated. An
     * implementation without a real-time listener gets its updates only through fetches, so this
     * falls back to fetchSuccessFlow.
     */
    val realTimeUpdateFlow: SharedFlow<Unit>
        get() = fetchSuccessFlow
}
