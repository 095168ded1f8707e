/*
 * Declares the app-wide settings that presentation code reads and writes: demo, lite and
 * temporary-full mode flags, deep link, locale, credential-migration state and a stored push
 * notification.
 */
package com.jallatec.mymobile.android.presentation.common.base

import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel

interface ConfigManager {
    var isDemoMode: Boolean
    var deepLink: String
    var localeData: LocaleDataModel
    val rememberDevice: Boolean
    var isCredentialsMigrationEnded: Boolean
    var isMigratingCredentials: Boolean
    var isLiteMode: Boolean
    /**
     * These three flags are read-only here and change only through the matching set methods below.
     */
    val isWebAppFailedToLoad: Boolean
    val isLiteWithTemporalFullMode: Boolean
    val isLiteWebCrash: Boolean
    val loginCountry: String

    fun <T> setPushNotification(pushNotification: T)

    /**
     * The caller passes the Class so an implementation can return the stored payload typed as T,
     * or null.
     */
    fun <T> getPushNotification(pushNotificationClass: Class<T>): T?

    fun resetPushNotification()

    fun setTemporalFullMode(isTemporalFullMode: Boolean)

    fun setIsLiteWebCrash(isLiteWebCrash: Boolean)

    fun setIsWebAppFailedToLoad(isWebAppFailedToLoad: Boolean)
}
