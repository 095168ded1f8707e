package com.jallatec.mymobile.android.domain.helpers.config

import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel

/**
 * Interface that defines the behavior of app's global configuration.
 * This interface is responsible for managing the app's global configuration.
 * It includes methods to set and retrieve various configuration values.
 */
interface ConfigManager {
    /**
     * Returns true if the locale is empty; false otherwise.
     */
    val isLocaleEmpty: Boolean

    /**
     * Non-null and read synchronously, whereas SessionManager.getCountryLogin is a suspend call
     * returning String?, so code outside a coroutine can read this one. Being a val, it has no
     * setter in this interface, unlike the var flags declared below it.
     */
    val loginCountry: String

    /**
     * (var) Lite mode activation status.
     */
    var isLiteMode: Boolean

    /**
     * (read only) Indicates if the session lite mode is set for a brief period of time to perform certain operations.
     * The main configuration of the app is not affected.
     */
    val isLiteWithTemporalFullMode: Boolean

    /**
     * Set if the session lite mode will be temporary.
     */
    fun setTemporalFullMode(isTemporalFullMode: Boolean)

    /**
     * (var) DemoMode activation status.
     */
    var isDemoMode: Boolean

    /**
     * (var) Locale data.
     */
    var localeData: LocaleDataModel

    /** Remember device status */
    val rememberDevice: Boolean

    /**
     * LiteWebCrash activation status.
     */
    val isLiteWebCrash: Boolean

    /**
     * Sets the LiteWebCrash activation status.
     */
    fun setIsLiteWebCrash(isLiteWebCrash: Boolean)

    /**
     * (var) Indicates whether remember credentials migration is ongoing.
     */
    var isMigratingCredentials: Boolean

    /**
     * Indicates whether WebApp failed to load.
     */
    val isWebAppFailedToLoad: Boolean

    /**
     * Sets whether WebApp failed to load.
     */
    fun setIsWebAppFailedToLoad(isWebAppFailedToLoad: Boolean)

    /**
     * (var) Indicates whether remember credentials migration has ended.
     */
    var isCredentialsMigrationEnded: Boolean

    /**
     * Returns the saved push notification data.
     */
    fun <T> getPushNotification(pushNotificationClass: Class<T>): T?

    /**
     * Sets the push notification data.
     */
    fun <T> setPushNotification(pushNotification: T)

    /**
     * Resets the push notification data.
     */
    fun resetPushNotification()
}
