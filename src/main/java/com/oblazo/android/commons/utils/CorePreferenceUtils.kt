/*
 * Wraps one SharedPreferences file behind static calls, most of them thin typed getters and
 * setters over fixed key names. setString, setInt and setBoolean write with commit, which blocks
 * until the file is written and returns the result, while the setters that call apply return at
 * once and report nothing. Enum values are stored by name and read back by matching that name, and
 * the observer state is also kept in memory.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.content.SharedPreferences
import com.oblazo.android.commons.models.BackgroundRequestsState
import com.oblazo.android.commons.models.ExecutorType
import com.oblazo.android.commons.models.LogLevel
import com.oblazo.android.commons.models.ObserverState

/**
 * The SDK's stored settings and identifiers, kept in the app's private preferences file
 * "oblazo_core". The API URL set here replaces the built-in backend address of every client.
 * Modules keep their own keys in the same file through the typed get and set calls, which read
 * null, 0 or false without a context or a stored value, and report whether a write was saved.
 */
open class CorePreferenceUtils {
    companion object {
        /**
         * Every key below lives in this one file, and renaming a key string leaves the values
         * already stored under the old name unread.
         */
        private const val PREFERENCES = "oblazo_core"
        private const val API_URL = "apiURL"
        private const val APP_KEY = "appKey"
        private const val APPLICATION_ID = "applicationId"
        private const val DEVICE_ID = "deviceId"
        private const val IN_APP_DEVICE_ID = "inAppDeviceId"
        private const val LA_DEVICE_ID = "laDeviceId"
        private const val EXTERNAL_ID = "externalId"
        private const val HARMONY_ENABLED = "harmonyEnabled"
        private const val PUSH_DISABLED = "pushDisabled"
        private const val PRODUCT_NAME = "productName"
        private const val PRODUCT_VERSION = "productVersion"
        private const val LOG_LEVEL = "logLevel"
        private const val OBSERVER_STATE = "observerState"
        private const val BACKGROUND_REQUESTS_DISABLED = "backgroundRequestsDisabled"
        private const val CONFIG_BACKGROUND_REQUESTS = "configBackgroundRequests"
        private const val SERVICE_TIME_STAMP = "serviceTimeStamp"
        private const val SERVICE_SYNC_TIME = "serviceSyncTime"
        private const val PRIVATE_KEY = "privateKey"
        private const val PUBLIC_KEY = "publicKey"
        private const val CONFIG_V2 = "configV2"
        private const val CONFIG_V2_CONTENT_AVAILABLE = "configV2ContentAvailable"
        private const val CONFIG_V2_SERVICE_SYNC_TIME = "configV2ServiceSyncTime"
        private const val MAINTENANCE_START = "maintenanceStart"
        private const val MAINTENANCE_END = "maintenanceEnd"
        private const val NETWORK_EVENTS_ENABLED_V2 = "networkEventsEnabledV2"
        private const val NETWORK_UPDATE_MINUTES_V2 = "networkUpdateMinutesV2"
        private const val EXECUTOR_TYPE = "executorType"
        private const val DEFAULT_ACTIVITY = "defaultActivity"
        private const val IN_APP_CONFIGURATION_ENABLED = "inAppConfigurationEnabled"

        /**
         * The last state is also kept here, since the lifecycle observer may report it without a
         * context.
         */
        @Volatile
        private var observerState = ObserverState.NONE

        /**
         * Tells a NONE that was set apart from a state never set in this process, so reads before
         * the first set fall back to the file.
         */
        @Volatile
        private var observerStateSet = false

        /**
         * Called on every access, and Android caches the instance per file name, so all calls
         * share one object.
         */
        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        fun getString(context: Context?, key: String): String? = context?.let { preferences(it).getString(key, null) }

        /**
         * A null value removes the key, since putString with null acts as a remove, and a null
         * context writes nothing and returns false.
         */
        @JvmStatic
        fun setString(context: Context?, key: String, value: String?): Boolean =
            context?.let { preferences(it).edit().putString(key, value).commit() } ?: false

        /**
         * A value of another type stored under the same key makes getInt throw ClassCastException.
         */
        @JvmStatic
        fun getInt(context: Context?, key: String): Int = context?.let { preferences(it).getInt(key, 0) } ?: 0

        @JvmStatic
        fun setInt(context: Context?, key: String, value: Int): Boolean =
            context?.let { preferences(it).edit().putInt(key, value).commit() } ?: false

        @JvmStatic
        fun getBoolean(context: Context?, key: String): Boolean = context?.let { preferences(it).getBoolean(key, false) } ?: false

        @JvmStatic
        fun setBoolean(context: Context?, key: String, value: Boolean): Boolean =
            context?.let { preferences(it).edit().putBoolean(key, value).commit() } ?: false

        @JvmStatic
        fun getApiURL(context: Context): String? = getString(context, API_URL)

        @JvmStatic
        fun setApiURL(context: Context, apiURL: String?) = setString(context, API_URL, apiURL)

        @JvmStatic
        fun getAppKey(context: Context): String? = getString(context, APP_KEY)

        @JvmStatic
        fun setAppKey(context: Context, appKey: String?) = setString(context, APP_KEY, appKey)

        @JvmStatic
        fun getApplicationId(context: Context): String? = getString(context, APPLICATION_ID)

        @JvmStatic
        fun setApplicationId(context: Context, applicationId: String?) = setString(context, APPLICATION_ID, applicationId)

        @JvmStatic
        fun getDeviceId(context: Context): String? = getString(context, DEVICE_ID)

        /**
         * The push device id, kept apart from the in-app and LA ids, which have keys of their own.
         */
        @JvmStatic
        fun setDeviceId(context: Context, deviceId: String?) = setString(context, DEVICE_ID, deviceId)

        @JvmStatic
        fun getInAppDeviceId(context: Context): String? = getString(context, IN_APP_DEVICE_ID)

        @JvmStatic
        fun setInAppDeviceId(context: Context, deviceId: String?) = setString(context, IN_APP_DEVICE_ID, deviceId)

        @JvmStatic
        fun getLADeviceId(context: Context): String? = getString(context, LA_DEVICE_ID)

        @JvmStatic
        fun getExternalId(context: Context): String? = getString(context, EXTERNAL_ID)

        /**
         * DeviceGetCallback stores the backend's external code here after a device read succeeds.
         */
        @JvmStatic
        fun setExternalId(context: Context, externalId: String?) = setString(context, EXTERNAL_ID, externalId)

        @JvmStatic
        fun getHarmonyEnabled(context: Context): Boolean = preferences(context).getBoolean(HARMONY_ENABLED, false)

        @JvmStatic
        fun isPushDisabled(context: Context): Boolean = preferences(context).getBoolean(PUSH_DISABLED, false)

        @JvmStatic
        fun getProductName(context: Context): String? = getString(context, PRODUCT_NAME)

        @JvmStatic
        fun getProductVersion(context: Context): String? = getString(context, PRODUCT_VERSION)

        /**
         * A stored name that matches no LogLevel constant reads as null, where valueOf would
         * throw.
         */
        @JvmStatic
        fun getLogLevel(context: Context): LogLevel? =
            getString(context, LOG_LEVEL)?.let { name -> LogLevel.values().firstOrNull { it.name == name } }

        /**
         * Once the state is set in this process the memory copy wins. Before that the stored name
         * is used, and a missing or unknown name gives the initial NONE.
         */
        @JvmStatic
        fun getObserverState(context: Context): ObserverState =
            if (observerStateSet) observerState
            else getString(context, OBSERVER_STATE)?.let { name -> ObserverState.values().firstOrNull { it.name == name } }
                ?: observerState

        @JvmStatic
        fun setObserverState(context: Context?, state: ObserverState) {
            // Memory is updated first, so getObserverState returns the new state even when context
            // is null and nothing is written.
            observerState = state
            observerStateSet = true
            // The write result is dropped, so after a failed commit only the memory copy is
            // current.
            context?.let { setString(it, OBSERVER_STATE, state.name) }
        }

        @JvmStatic
        fun isBackgroundRequestsDisabled(context: Context): Boolean =
            preferences(context).getBoolean(BACKGROUND_REQUESTS_DISABLED, false)

        /**
         * Returns a three-way state rather than a boolean, and a missing or unknown name reads as
         * NO_ASSIGN.
         */
        @JvmStatic
        fun isConfigRemoteBackgroundRequestsDisabled(context: Context): BackgroundRequestsState =
            getString(context, CONFIG_BACKGROUND_REQUESTS)
                ?.let { name -> BackgroundRequestsState.values().firstOrNull { it.name == name } }
                ?: BackgroundRequestsState.NO_ASSIGN

        /**
         * 0 means no time stamp has been stored.
         */
        @JvmStatic
        fun getServiceTimeStamp(context: Context): Long = preferences(context).getLong(SERVICE_TIME_STAMP, 0L)

        /**
         * apply updates the in-memory copy at once and writes the file in the background, so this
         * call returns no saved flag.
         */
        @JvmStatic
        fun setServiceTimeStamp(context: Context, timeStamp: Long) =
            preferences(context).edit().putLong(SERVICE_TIME_STAMP, timeStamp).apply()

        /**
         * Hours between service syncs, one unless the backend said otherwise.
         */
        @JvmStatic
        fun getServiceSyncTime(context: Context): Long = preferences(context).getLong(SERVICE_SYNC_TIME, 1L)

        @JvmStatic
        fun getPrivateKey(context: Context): String? = getString(context, PRIVATE_KEY)

        @JvmStatic
        fun getPublicKey(context: Context): String? = getString(context, PUBLIC_KEY)

        @JvmStatic
        fun getConfigV2(context: Context): String? = getString(context, CONFIG_V2)

        @JvmStatic
        fun setConfigV2(context: Context, config: String?) = setString(context, CONFIG_V2, config)

        /**
         * Like the other apply-based setters, it returns Unit rather than a saved flag.
         */
        @JvmStatic
        fun setConfigV2ContentAvailable(context: Context, contentAvailable: Boolean) =
            preferences(context).edit().putBoolean(CONFIG_V2_CONTENT_AVAILABLE, contentAvailable).apply()

        @JvmStatic
        fun getConfigV2ServiceSyncTime(context: Context): String? = getString(context, CONFIG_V2_SERVICE_SYNC_TIME)

        /**
         * The sync time is kept as the string it came in, and nothing here parses it.
         */
        @JvmStatic
        fun setConfigV2ServiceSyncTime(context: Context, date: String?) = setString(context, CONFIG_V2_SERVICE_SYNC_TIME, date)

        /**
         * Start and end are stored as given, with no check that the start comes before the end.
         */
        @JvmStatic
        fun setMaintenanceStart(context: Context, start: String?) = setString(context, MAINTENANCE_START, start)

        @JvmStatic
        fun setMaintenanceEnd(context: Context, end: String?) = setString(context, MAINTENANCE_END, end)

        @JvmStatic
        fun setNetworkEventsEnabledV2(context: Context, enabled: Boolean) =
            preferences(context).edit().putBoolean(NETWORK_EVENTS_ENABLED_V2, enabled).apply()

        @JvmStatic
        fun setNetworkUpdateMinutesV2(context: Context, minutes: Int) =
            preferences(context).edit().putInt(NETWORK_UPDATE_MINUTES_V2, minutes).apply()

        /**
         * A null type stores null, which removes the key, and any other type is saved by its enum
         * name.
         */
        @JvmStatic
        fun setExecutorType(context: Context, type: ExecutorType?) = setString(context, EXECUTOR_TYPE, type?.name)

        /**
         * The activity a deep link opens when it names none.
         */
        @JvmStatic
        fun setDefaultActivity(context: Context, className: String?) = setString(context, DEFAULT_ACTIVITY, className)

        /**
         * Whether the in-app module takes part in the topic calls.
         */
        @JvmStatic
        fun isInAppConfigurationEnabled(context: Context): Boolean = getBoolean(context, IN_APP_CONFIGURATION_ENABLED)

        /**
         * Goes through setBoolean and commit, so the return value tells whether the flag was
         * saved.
         */
        @JvmStatic
        fun setInAppConfigurationEnabled(context: Context, enabled: Boolean) = setBoolean(context, IN_APP_CONFIGURATION_ENABLED, enabled)
    }
}
