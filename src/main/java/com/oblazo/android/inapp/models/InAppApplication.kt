/*
 * Extends the core application model with in-app settings read from the "inapp" object and from
 * the top-level "serviceSyncTime" of the server data. The init block stores several of these
 * through InAppPreferenceUtils as it parses them, so preferences change as soon as an instance is
 * built. updateCache later applies the clear flags and lists to the stored cache and the in-app
 * database. It opens the database itself, closes it before returning, and returns the count from
 * the bulk clears.
 */
package com.oblazo.android.inapp.models

import android.content.Context
import com.oblazo.android.commons.models.CoreApplication
import com.oblazo.android.inapp.Utils.InAppCacheUtils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import com.oblazo.android.inapp.dao.InAppDatabase
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Class of InApp extends of application model
 * Adds functionality to application
 * */
internal class InAppApplication(private val context: Context, data: JSONObject?,
                                openSession: Boolean) : CoreApplication(context, data, openSession) {

    /**
     * Set to 50 in init and replaced only when the server sends a value.
     */
    var inAppLimitToIgnore: Int = 0

    /**
     * Variable to know if inApp is enable
     * */
    var enabled: Boolean = false

    /**
     * Variable to know if clear all cache
     * */
    var clearCacheAll: Boolean = false

    /** Value of cache list id to clear
     * */
    var clearCacheList: JSONArray? = null
        get() = field

    /** Value of inApps ids in database to clear
     * */
    var clearDatabaseList: JSONArray? = null
        get() = field

    /** variable to clear all inApps in database
     * */
    var clearDatabaseAll: Boolean = false
        get() = field

    /** variable to get expire cache time
     * */
    var audienceDeviceTtl: Int? = null
        get() = field

    /**
     * Stays 0 unless the data has a top-level serviceSyncTime key.
     */
    var inAppServiceSyncTime: Int = 0

    /**
     * Update inApp cache with application parameters
     * */
    fun updateCache(): Int {
        val inApps: InAppDatabase = InAppDatabase(context).open()
        // Holds the count from a bulk clear. With clearCacheAll it is the number of cached
        // in-apps; clearDatabaseAll then replaces it with the database delete result. The per-id
        // list deletions never add to it.
        var clean: Int = 0
        if (this.clearCacheAll) {
            val audiences = JSONArray()
            // Clearing everything also resets the audience model to an empty array, and sets its
            // last update, cache value and TTL date to empty or zero.
            InAppPreferenceUtils.setAudienceModel(context, audiences.toString())
            InAppPreferenceUtils.setAudienceLastUpdate(context, "")
            InAppPreferenceUtils.setAudienceCache(context, 0)
            InAppPreferenceUtils.setInAppAudienceDateCacheTtl(context, "")
            clean = InAppPreferenceUtils.getInAppCache(context).length()
            InAppPreferenceUtils.setInAppCache(context, JSONArray())
        }

        if (this.clearDatabaseAll) {
            // If the DAO is null, the earlier count is kept.
            clean = inApps.mInAppDao?.deleteInAppDatabase() ?: clean
        }
        if (this.clearCacheList != null) {
            if (clearCacheList!!.length() > 0) {
                for (i in (0 until clearCacheList!!.length())) {
                    // Entries that are not JSON objects are skipped, as are objects whose parsed
                    // inAppId is 0.
                    if (clearCacheList!!.get(i) is JSONObject) {
                        val mInApp = InApp(clearCacheList!!.get(i).toString())
                        //clean of cache using clear cache list ids
                        if (mInApp.inAppId != 0) {
                            InAppCacheUtils.deleteInAppFromCache(context, mInApp)
                        }
                    }
                }
            }

        }
        if (this.clearDatabaseList != null) {
            for (i in (0 until clearDatabaseList!!.length())) {
                if (clearDatabaseList!!.get(i) is JSONObject) {
                    val mInApp = InApp(clearDatabaseList!!.get(i).toString())
                    //clean of database using clear database list ids
                    if (mInApp.inAppId != 0) {
                        // A nonzero version selects deleteInAppIfOldVersion; version 0 deletes by
                        // id alone.
                        if (mInApp.version != 0) {
                            //delete with old version.
                            inApps.mInAppDao?.deleteInAppIfOldVersion(mInApp)
                        } else {
                            //delete for id
                            inApps.mInAppDao?.deleteInApp(mInApp)
                        }
                    }
                }
            }
        }
        inApps.close()
        return clean
    }

    /**
     * Constuctor of inApp-application parameters
     * */
    init {
        // This init block is declared after the properties, so it runs after their initializers.
        // Moving a property declaration below it would overwrite the values set here with
        // defaults.
        this.inAppLimitToIgnore = 50
        if (data != null) {
            // A JSONException, such as "inapp" not being an object, stops parsing. Later fields
            // keep their defaults and serviceSyncTime is not read.
            try {
                if (data.has(JSON_INAPP)) {
                    val object1: JSONObject? = data.getJSONObject(JSON_INAPP)
                    if (object1?.has(JSON_ENABLED) == true) {
                        this.enabled = object1.getBoolean(JSON_ENABLED)

                    } else {
                        // A missing enabled or clearCacheAll key resets that flag to false; the
                        // lists, clearDatabaseAll and the limit just keep their defaults.
                        this.enabled = false
                    }
                    if (object1?.has(JSON_CLEAR_CACHE_ALL) == true) {
                        this.clearCacheAll = object1.getBoolean(JSON_CLEAR_CACHE_ALL)

                    } else {
                        this.clearCacheAll = false
                    }
                    if (object1?.has(JSON_CLEAR_CACHE_LIST) == true) {
                        this.clearCacheList = object1.getJSONArray(JSON_CLEAR_CACHE_LIST)
                    }
                    if (object1?.has(JSON_DDBB_LIST) == true) {
                        this.clearDatabaseList = object1.getJSONArray(JSON_DDBB_LIST)
                    }
                    if (object1?.has(JSON_CLEAR_DDBB_ALL) == true) {
                        this.clearDatabaseAll = object1.getBoolean(JSON_CLEAR_DDBB_ALL)
                    }
                    if (object1?.has(JSON_AUDIENCES_CACHE) == true) {
                        val audC = object1.getJSONObject(JSON_AUDIENCES_CACHE)
                        // When audienceCache exists but has no deviceTtl, neither the field nor
                        // the preference is set, and audienceDeviceTtl stays null.
                        if (audC.has(JSON_AUDIENCES_CACHE_DEVICE_TTL)) {
                            this@InAppApplication.audienceDeviceTtl = audC.getInt(JSON_AUDIENCES_CACHE_DEVICE_TTL)
                            InAppPreferenceUtils.setAudienceCache(context, audienceDeviceTtl!!)
                        }
                    } else {
                        // Without audienceCache the TTL defaults to 6 × 3600 × 1000 = 21,600,000,
                        // which is six hours in milliseconds, and is stored as the audience cache
                        // value.
                        val ca = 6 * 3600 * 1000
                        this@InAppApplication.audienceDeviceTtl = ca
                        InAppPreferenceUtils.setAudienceCache(context, ca)
                    }

                    if (object1?.has(JSON_INAPP_LIMIT_TO_IGNORE) == true) {
                        this.inAppLimitToIgnore = object1.getInt(JSON_INAPP_LIMIT_TO_IGNORE)
                    }

                    //set ignore limit
                    InAppPreferenceUtils.setInAppLimitToIgnore(context, this.inAppLimitToIgnore)
                }

                if (data.has(JSON_SERVICE_SYNC_TIME)) {
                    this.inAppServiceSyncTime = data.getInt(JSON_SERVICE_SYNC_TIME)
                    // Stored only when the key is present; otherwise the preference is left as it
                    // was.
                    InAppPreferenceUtils.setConfigInAppV2ServiceSyncTime(context, this.inAppServiceSyncTime)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JSON_INAPP names the nested object that holds most keys, while JSON_SERVICE_SYNC_TIME is
     * read from the top level.
     */
    companion object {
        //region JSON
        const val JSON_INAPP = "inapp"
        const val JSON_ENABLED = "enabled"
        const val JSON_CLEAR_CACHE_ALL = "clearCacheAll"
        const val JSON_CLEAR_CACHE_LIST = "clearCacheList"
        const val JSON_DDBB_LIST = "clearDatabaseList"
        const val JSON_CLEAR_DDBB_ALL = "clearDatabaseAll"
        const val JSON_AUDIENCES_CACHE = "audienceCache"
        const val JSON_AUDIENCES_CACHE_DEVICE_TTL = "deviceTtl"
        const val JSON_INAPP_LIMIT_TO_IGNORE = "inAppLimitToIgnore"
        const val JSON_SERVICE_SYNC_TIME = "serviceSyncTime"

        //endregion
    }

}
