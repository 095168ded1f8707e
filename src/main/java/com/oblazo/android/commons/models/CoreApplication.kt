/*
 * Builds an application-configuration model from an optional JSON object and saves much of that
 * configuration through CorePreferenceUtils in the same step. If obj is null, every field keeps
 * its default and nothing is stored. For each key that is present, the matching field is set, and
 * most of these values are also saved one by one. The location values are set only on the object,
 * apart from the raw JSON saved as a whole. The persistServiceSyncTime flag decides whether the
 * next sync date is written.
 */
package com.oblazo.android.commons.models

import android.content.Context

import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.DateUtils

import java.util.Date

import org.json.JSONObject

/**
 * Model for Application Data
 * @param context context.
 * @param obj with data.
 * @param persistServiceSyncTime Flag to determine if store current serviceSyncTime or update it.
 *
 */
open class CoreApplication(context: Context, obj: JSONObject?, persistServiceSyncTime: Boolean) {

    /**
     * Data
     */
    private val context: Context
    /**
     * These defaults stay in place when obj is null or when it lacks the matching key.
     */
    var contentAvailable: Boolean = false
    var locationAccuracy: Int = 0
    var locationDistance: Int = 0
    var locationEnabled: Boolean = false
    var locationUpdateMinutes: Int = 0
    var serviceSyncTime: Int = 0
    var maintenanceWindowStart: String = ""
    var maintenanceWindowEnd: String = ""
    var networkEventsEnabled: Boolean = false
    var networkUpdateMinutes: Int = 0

    /**
     * Creation
     */
    init {
        this.context = context
        if (obj != null) {
            // The whole JSON string is saved before any key is read, so it is stored even if a
            // later getInt or getBoolean throws on a value of the wrong type.
            CorePreferenceUtils.setConfigV2(this.context, obj.toString())
            if (obj.has(JSON_CONTENT_AVAILABLE)) {
                this.contentAvailable = obj.getBoolean(JSON_CONTENT_AVAILABLE)
                CorePreferenceUtils.setConfigV2ContentAvailable(
                    this.context, obj.getBoolean(
                        JSON_CONTENT_AVAILABLE
                    )
                )
            }
            if (obj.has(JSON_LOCATION_ACCURACY)) {
                this.locationAccuracy = obj.getInt(JSON_LOCATION_ACCURACY)
            }
            if (obj.has(JSON_LOCATION_DISTANCE)) {
                this.locationDistance = obj.getInt(JSON_LOCATION_DISTANCE)
            }
            if (obj.has(JSON_LOCATION_ENABLED)) {
                this.locationEnabled = obj.getBoolean(JSON_LOCATION_ENABLED)
            }
            if (obj.has(JSON_LOCATION_UPDATE_MINUTES)) {
                this.locationUpdateMinutes = obj.getInt(JSON_LOCATION_UPDATE_MINUTES)
            }
            val date: Date
            if (obj.has(JSON_SERVICE_SYNC_TIME)) {
                this.serviceSyncTime = obj.getInt(JSON_SERVICE_SYNC_TIME)
                // serviceSyncTime counts hours, and the next sync lands that many hours from now,
                // for example 2 gives now plus 7,200,000 ms.
                date = Date(System.currentTimeMillis() + this.serviceSyncTime * 3600000)
            } else {
                // Without a sync time, the next sync falls one hour after DateUtils.getDateNow().
                date = Date(DateUtils.getDateNow().time + 3600000)
            }
            // When the flag is true, the date already stored is kept, though the serviceSyncTime
            // field is still updated from the JSON.
            if (!persistServiceSyncTime) {
                CorePreferenceUtils.setConfigV2ServiceSyncTime(
                    this.context,
                    DateUtils.getDateString(date)
                )
            }
            if (obj.has(JSON_MAINTENANCE_WINDOW)) {
                val maintenance = obj.getJSONObject(JSON_MAINTENANCE_WINDOW)
                // Once maintenanceWindow is present, start and end must both be inside it, because
                // getString throws on a missing key, and start is already saved by then.
                this.maintenanceWindowStart = maintenance.getString(JSON_MAINTENANCE_WINDOW_START)
                CorePreferenceUtils.setMaintenanceStart(
                    this.context,
                    this.maintenanceWindowStart
                )
                this.maintenanceWindowEnd = maintenance.getString(JSON_MAINTENANCE_WINDOW_END)
                CorePreferenceUtils.setMaintenanceEnd(this.context, this.maintenanceWindowEnd)
            }
            if (obj.has(JSON_NETWORK_EVENTS_ENABLED)) {
                this.networkEventsEnabled = obj.getBoolean(JSON_NETWORK_EVENTS_ENABLED)
                CorePreferenceUtils.setNetworkEventsEnabledV2(
                    this.context,
                    this.networkEventsEnabled
                )
            }
            if (obj.has(JSON_NETWORK_UPDATE_MINUTES)) {
                this.networkUpdateMinutes = obj.getInt(JSON_NETWORK_UPDATE_MINUTES)
                CorePreferenceUtils.setNetworkUpdateMinutesV2(
                    this.context,
                    this.networkUpdateMinutes
                )
            }
        }
    }

    /**
     * Companion for definition of constants
     */
    companion object {
        /**
         * Constants
         */
        const val JSON_CONTENT_AVAILABLE = "contentAvailable"
        const val JSON_LOCATION_ACCURACY = "locationAccuracy"
        const val JSON_LOCATION_DISTANCE = "locationDistance"
        const val JSON_LOCATION_ENABLED = "locationEnabled"
        const val JSON_LOCATION_UPDATE_MINUTES = "locationUpdateMinutes"
        /**
         * The value under this key is read as a whole number of hours.
         */
        const val JSON_SERVICE_SYNC_TIME = "serviceSyncTime"
        const val JSON_MAINTENANCE_WINDOW = "maintenanceWindow"
        /**
         * This key and the end key are looked up inside the nested maintenanceWindow object, not
         * at the top level.
         */
        const val JSON_MAINTENANCE_WINDOW_START = "start"
        const val JSON_MAINTENANCE_WINDOW_END = "end"
        const val JSON_NETWORK_EVENTS_ENABLED = "networkEventsEnabled"
        const val JSON_NETWORK_UPDATE_MINUTES = "networkUpdateMinutes"
    }

}
