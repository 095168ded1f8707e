/*
 * Defines a closed set of singleton entries, each pairing a lookup key string with a byCountry
 * flag. Because the class is sealed, a when over its entries can be exhaustive without an else
 * branch. Each entry overrides toString with a fixed label that does not depend on its key, so
 * changing a key string leaves the label unchanged.
 */
package com.jallatec.mymobile.android.domain.models.remoteconfig

/**
 * byCountry defaults to false. Seven entries pass true, while CacheWebView and the last three
 * entries keep the default.
 */
sealed class AppConfigType(val key: String, val byCountry: Boolean = false) {
    data object MaintenanceMode : AppConfigType("maintenanceModeEnabled_AND", true) {
        override fun toString() = "MaintenanceMode"
    }

    data object AuthLoader : AppConfigType("loginAnimationEnabled_AND", true) {
        override fun toString() = "AuthLoader"
    }

    data object NumberLoginsForBiometry :
        AppConfigType("NumLoginsForBiometry", true) {
        override fun toString() = "NumberLoginsForBiometry"
    }

    data object NewBranding : AppConfigType("hasNewBranding", true) {
        override fun toString() = "NewBranding"
    }

    data object CacheWebView : AppConfigType("cacheWebView_AND") {
        override fun toString() = "CacheWebView"
    }

    data object ForcedLite : AppConfigType("forcedLiteEnabled_AND", true) {
        override fun toString() = "ForcedLite"
    }

    data object AppMinVersionNeeded : AppConfigType("AppMinVersionNeeded_AND", true) {
        override fun toString() = "AppMinVersionNeeded"
    }

    data object AppMinVersionRecommended : AppConfigType("AppMinVersionRecommended_AND", true) {
        override fun toString() = "AppMinVersionRecommended"
    }

    data object DevMenuPassword : AppConfigType("DevMenuPassword") {
        override fun toString() = "DevMenuPassword"
    }

    /**
     * The label ends in Key, but the key string DevMenuAllowed does not.
     */
    data object DevMenuAllowedKey : AppConfigType("DevMenuAllowed") {
        override fun toString() = "DevMenuAllowedKey"
    }

    data object TimePollingStreamingSc : AppConfigType("TimePollingStreamingSC") {
        override fun toString() = "TimePollingStreamingSc"
    }
}
