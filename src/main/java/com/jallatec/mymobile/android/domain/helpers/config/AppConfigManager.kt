/*
 * Declares getters for app settings, each with a fixed return type. When the caller omits the
 * fallback, it is false for flags, 0 or 0L for numbers and an empty string for text.
 */
package com.jallatec.mymobile.android.domain.helpers.config

/**
 * Remote app configuration; each getter answers defaultValue when the remote value is missing or
 * of the wrong type.
 */
interface AppConfigManager {
    fun getAuthLoaderAnimationEnabledOrElse(defaultValue: Boolean = false): Boolean
    fun getCacheWebViewEnabledOrElse(defaultValue: Boolean = false): Boolean
    fun getDevMenuAllowedOrElse(defaultValue: Boolean = false): Boolean
    fun getDevMenuPasswordOrElse(defaultValue: String = ""): String
    fun getForcedLiteEnabledOrElse(defaultValue: Boolean = false): Boolean
    fun getLinkAccountMulticountryRegistrationOrElse(defaultValue: Boolean = false): Boolean
    fun getMaintenanceModeEnabledOrElse(defaultValue: Boolean = false): Boolean
    fun getNewBrandingOrElse(defaultValue: Boolean = false): Boolean
    fun getNumberLoginsForBiometryOrElse(defaultValue: Int = 0): Int
    fun getTimePollingStreamingScOrElse(defaultValue: Long = 0L): Long
    fun getVersionNeededOrElse(defaultValue: String = ""): String
    /**
     * Takes a fallback like the OrElse getters even though its name lacks that suffix; if omitted,
     * the fallback is an empty string.
     */
    fun getVersionRecommended(defaultValue: String = ""): String
    /**
     * The only member with no fallback parameter, so what it returns for a missing value is left
     * wholly to the implementation.
     */
    fun isCHConsolidated(): Boolean
}
