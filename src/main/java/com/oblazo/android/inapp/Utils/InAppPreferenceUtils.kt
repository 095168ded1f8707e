/*
 * Persists the in-app messaging module's settings and caches as key/value preferences. Each getter
 * and setter pair maps one fixed key to a typed read or write helper (getInt, setString,
 * getBoolean and the like) reached through CorePreferenceUtils, and each setter returns that
 * helper's Boolean result. Several string getters return null for an empty stored string. Two int
 * getters substitute a default for 0. The in-app cache is kept as a serialized JSONArray string.
 * Everything sits in a companion object with @JvmStatic, so callers use class-level calls and the
 * class holds no state of its own.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context

import com.oblazo.android.commons.utils.CorePreferenceUtils

import kotlin.jvm.JvmStatic

import org.json.JSONArray

class InAppPreferenceUtils : CorePreferenceUtils() {
    companion object {
        /**
         * Every key below is built by prefixing this name, so changing it changes every key string
         * and values already saved under the old keys are no longer read.
         */
        private const val PREFS_NAME = "com.oblazo.inapp.prefs"
        /**
         * Keys are matched as exact strings, including their mixed casing (InAppApiURL here,
         * InAppLimitToIgnore further down), so renaming any of them orphans the data already
         * stored.
         */
        private const val PREFS_INAPP_API_URL = "$PREFS_NAME.InAppApiURL"
        private const val PREFS_INAPP_ENABLED = "$PREFS_NAME.inAppEnabled"
        private const val PREFS_INAPP_SHOW_ONCE = "$PREFS_NAME.inAppShowOnce"
        private const val PREFS_INAPP_TIMES_CLICKED = "$PREFS_NAME.inAppTimesClicked"
        private const val PREFS_INAPP_WAS_SHOWN = "$PREFS_NAME.inAppWasShown"
        private const val PREFS_INAPP_DISMISS_FOREVER = "$PREFS_NAME.inAppDismissForever"
        private const val PREFS_INAPP_TOPIC_LIST = "$PREFS_NAME.inAppTopicList"
        private const val PREFS_CLOSE_POPUP_WHEN_CLICKED = "$PREFS_NAME.closePopupWhenClicked"
        private const val PREFS_CONFIG_INAPP_V2_SERVICE_SYNC_TIME = "$PREFS_NAME.configInappV2ServiceSyncTime"
        private const val PREFS_INTENT_ACTION_DISABLED = "$PREFS_NAME.intentActionDisabled"
        private const val PREFS_AUDIENCE_DATE_CACHE_TTL = "$PREFS_NAME.audienceDateCacheTtl"
        private const val PREFS_INAPP_AUDIENCES = "$PREFS_NAME.audiences"
        private const val PREFS_INAPP_AUDIENCES_CACHE = "$PREFS_NAME.audienceCache"
        private const val PREFS_INAPP_AUDIENCES_LAST_UPDATE = "$PREFS_NAME.audienceLastUpdate"
        private const val PREFS_INAPP_CACHE = "$PREFS_NAME.inAppCache"
        private const val PREFS_INAPP_LIMIT_TO_IGNORE = "$PREFS_NAME.InAppLimitToIgnore"
        private const val PREFS_INAPP_PROFILE = "$PREFS_NAME.inAppProfile"
        private const val PREFS_INAPP_TOPICS_LIST_LIMIT = "$PREFS_NAME.inAppTopicListLimit"
        private const val PREFS_INAPP_TIMESLIDE_CAROUSEL = "$PREFS_NAME.inAppCarouselTimeSlide"

        // Audience Cache
        @JvmStatic
        fun getAudienceCache(context: Context?): Int {
            return getInt(context, PREFS_INAPP_AUDIENCES_CACHE)
        }

        @JvmStatic
        fun setAudienceCache(context: Context?, value: Int): Boolean {
            return setInt(context, PREFS_INAPP_AUDIENCES_CACHE, value)
        }

        // Audience Last Update
        @JvmStatic
        fun getAudienceLastUpdate(context: Context?): String? {
            // getString is called twice: once to test and once to return. A stored "" becomes
            // null, and a null result fails neither branch and is returned as null. Either way
            // callers see null rather than an empty string.
            return if (getString(context, PREFS_INAPP_AUDIENCES_LAST_UPDATE) != "")
                getString(context, PREFS_INAPP_AUDIENCES_LAST_UPDATE) else null
        }

        @JvmStatic
        fun setAudienceLastUpdate(context: Context?, value: String): Boolean {
            // Writing "" here makes getAudienceLastUpdate report null afterwards, exactly as if
            // nothing had been saved.
            return setString(context, PREFS_INAPP_AUDIENCES_LAST_UPDATE, value)
        }

        // Audience List of Model
        @JvmStatic
        fun getAudienceModel(context: Context?): String? {
            // Same empty-to-null rule as the last-update getter, so an empty stored model and a
            // missing one both come back as null.
            return if (getString(context, PREFS_INAPP_AUDIENCES) != "")
                getString(context, PREFS_INAPP_AUDIENCES) else null
        }

        @JvmStatic
        fun setAudienceModel(context: Context?, value: String): Boolean {
            return setString(context, PREFS_INAPP_AUDIENCES, value)
        }

        // Close InApp popup after user press link
        @JvmStatic
        fun getClosePopupWhenClicked(context: Context?): Boolean {
            return getBoolean(context, PREFS_CLOSE_POPUP_WHEN_CLICKED)
        }

        @JvmStatic
        fun setClosePopupWhenClicked(context: Context?, value: Boolean): Boolean {
            return setBoolean(context, PREFS_CLOSE_POPUP_WHEN_CLICKED, value)
        }

        // Time to sync InApp V2 module
        @JvmStatic
        fun getConfigInAppV2ServiceSyncTime(context: Context?): Int {
            return getInt(context, PREFS_CONFIG_INAPP_V2_SERVICE_SYNC_TIME)
        }

        @JvmStatic
        fun setConfigInAppV2ServiceSyncTime(context: Context?, value: Int): Boolean {
            return setInt(context, PREFS_CONFIG_INAPP_V2_SERVICE_SYNC_TIME, value)
        }

        // API URL
        @JvmStatic
        fun getInAppApiURL(context: Context?): String? {
            // Unlike the audience getters, this returns whatever getString yields, so an empty
            // string is passed through to the caller unchanged.
            return getString(context, PREFS_INAPP_API_URL)
        }

        @JvmStatic
        fun setInAppApiURL(context: Context?, value: String?): Boolean {
            // A null value is handed straight to setString, and what gets stored for it depends on
            // that helper.
            return setString(context, PREFS_INAPP_API_URL, value)
        }

        // Date to expire Audience Cache
        @JvmStatic
        fun getInAppAudienceDateCacheTtl(context: Context?): String? {
            // Empty stored text is reported as null, matching the other audience getters.
            return if (getString(context, PREFS_AUDIENCE_DATE_CACHE_TTL) != "")
                getString(context, PREFS_AUDIENCE_DATE_CACHE_TTL) else null
        }

        @JvmStatic
        fun setInAppAudienceDateCacheTtl(context: Context?, value: String): Boolean {
            return setString(context, PREFS_AUDIENCE_DATE_CACHE_TTL, value)
        }

        // InApp Cache
        @JvmStatic
        fun getInAppCache(context: Context?): JSONArray {
            // Read as one raw string and parsed below; a null or empty value skips parsing
            // entirely.
            val cache = getString(context, PREFS_INAPP_CACHE)
            // Missing or empty data yields a fresh empty array, so callers can iterate without a
            // null check. Malformed text makes the org.json JSONArray constructor throw
            // JSONException, which is not caught here.
            return if (cache != null && cache.isNotEmpty()) JSONArray(cache) else JSONArray()
        }

        @JvmStatic
        fun setInAppCache(context: Context?, value: JSONArray): Boolean {
            // The whole array is serialized with toString and replaces the previous cache, since
            // no merge with stored entries takes place. getInAppCache parses this exact string
            // back.
            return setString(context, PREFS_INAPP_CACHE, value.toString())
        }

        // Carousel Time slide, 10000 when unset
        @JvmStatic
        fun getInAppCarouselTimeSlide(context: Context?): Int {
            // Any stored 0 is replaced by 10000, whether it was written explicitly or is what
            // getInt returns for a missing key. A caller therefore cannot keep 0 as a real slide
            // time: set 0 and read back 10000, set 5000 and read back 5000.
            val timeSlide: Int = getInt(context, PREFS_INAPP_TIMESLIDE_CAROUSEL)
            return if (timeSlide == 0) 10000 else timeSlide
        }

        @JvmStatic
        fun setInAppCarouselTimeSlide(context: Context?, value: Int): Boolean {
            return setInt(context, PREFS_INAPP_TIMESLIDE_CAROUSEL, value)
        }

        // Dismiss Forever
        @JvmStatic
        fun getInAppDismissForever(context: Context?): String? {
            return getString(context, PREFS_INAPP_DISMISS_FOREVER)
        }

        @JvmStatic
        fun setInAppDismissForever(context: Context?, value: String?): Boolean {
            return setString(context, PREFS_INAPP_DISMISS_FOREVER, value)
        }

        // InApp Activation
        @JvmStatic
        fun getInAppEnabled(context: Context?): Boolean {
            return getBoolean(context, PREFS_INAPP_ENABLED)
        }

        @JvmStatic
        fun setInAppEnabled(context: Context?, value: Boolean): Boolean {
            return setBoolean(context, PREFS_INAPP_ENABLED, value)
        }

        //Limit of InApps to ignore
        @JvmStatic
        fun getInAppLimitToIgnore(context: Context?): Int {
            // Returned as stored, with no substitute for 0, unlike the topics-list limit and
            // carousel time getters.
            return getInt(context, PREFS_INAPP_LIMIT_TO_IGNORE)
        }

        @JvmStatic
        fun setInAppLimitToIgnore(context: Context?, value: Int): Boolean {
            return setInt(context, PREFS_INAPP_LIMIT_TO_IGNORE, value)
        }

        // Stored Profile InApp
        @JvmStatic
        fun getInAppProfile(context: Context?): String? {
            // Empty means no profile: the value written for null by setInAppProfile comes back
            // here as null.
            return if (getString(context, PREFS_INAPP_PROFILE) != "")
                getString(context, PREFS_INAPP_PROFILE) else null
        }

        @JvmStatic
        fun setInAppProfile(context: Context?, value: String?): Boolean {
            // The initial false is always overwritten by the branch below, which returns
            // setString's result.
            var result = false
            // A null profile is stored as "" rather than passed on. getInAppProfile maps "" back
            // to null, so writing null reads back as null.
            result = if (value == null) {
                setString(context, PREFS_INAPP_PROFILE, "")
            } else {
                setString(context, PREFS_INAPP_PROFILE, value)
            }
            return result
        }

        // InApps shown once
        @JvmStatic
        fun getInAppShowOnce(context: Context?): String? {
            return getString(context, PREFS_INAPP_SHOW_ONCE)
        }

        @JvmStatic
        fun setInAppShowOnce(context: Context?, value: String?): Boolean {
            return setString(context, PREFS_INAPP_SHOW_ONCE, value)
        }

        // Times Clicked InApp
        @JvmStatic
        fun getInAppTimesClicked(context: Context?): String? {
            return getString(context, PREFS_INAPP_TIMES_CLICKED)
        }

        @JvmStatic
        fun setInAppTimesClicked(context: Context?, value: String?): Boolean {
            return setString(context, PREFS_INAPP_TIMES_CLICKED, value)
        }

        // Last Topic List
        @JvmStatic
        fun getInAppTopicList(context: Context?): String? {
            return getString(context, PREFS_INAPP_TOPIC_LIST)
        }

        @JvmStatic
        fun setInAppTopicList(context: Context?, value: String?): Boolean {
            return setString(context, PREFS_INAPP_TOPIC_LIST, value)
        }

        // Topics list limit, 20 when unset
        @JvmStatic
        fun getInAppTopicsListLimit(context: Context?): Int {
            // A stored 0, from an unset key or an explicit write, becomes 20. For example, a
            // stored 0 returns 20, while a stored 5 returns 5.
            val topicsListLimit: Int = getInt(context, PREFS_INAPP_TOPICS_LIST_LIMIT)
            return if (topicsListLimit == 0) 20 else topicsListLimit
        }

        @JvmStatic
        fun setInAppTopicsListLimit(context: Context?, value: Int): Boolean {
            // Writing 0 here does not disable the limit, because the getter turns it into 20.
            return setInt(context, PREFS_INAPP_TOPICS_LIST_LIMIT, value)
        }

        // InApps already shown
        @JvmStatic
        fun getInAppWasShown(context: Context?): String? {
            return getString(context, PREFS_INAPP_WAS_SHOWN)
        }

        @JvmStatic
        fun setInAppWasShown(context: Context?, message: String?): Boolean {
            // The message argument is saved whole under the was-shown key, replacing any earlier
            // value rather than appending to it.
            return setString(context, PREFS_INAPP_WAS_SHOWN, message)
        }

        // Intent Action Disabled
        @JvmStatic
        fun getIntentActionDisabled(context: Context?): Boolean {
            // Returned as getBoolean yields it, with no default of its own applied in this method.
            return getBoolean(context, PREFS_INTENT_ACTION_DISABLED)
        }

        @JvmStatic
        fun setIntentActionDisabled(context: Context?, value: Boolean): Boolean {
            return setBoolean(context, PREFS_INTENT_ACTION_DISABLED, value)
        }
    }
}
