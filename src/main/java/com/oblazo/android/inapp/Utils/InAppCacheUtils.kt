package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.inapp.models.InApp
import org.json.JSONArray

/**
 * The in-app messages kept in the preferences' cache, an array of their JSON forms with at most
 * one entry per message id.
 */
class InAppCacheUtils {
    companion object {
        private fun cached(context: Context): List<InApp> {
            val cache = InAppPreferenceUtils.getInAppCache(context)
            return (0 until cache.length()).map { InApp(cache.get(it).toString()) }
        }

        private fun save(context: Context, inApps: List<InApp>) {
            val cache = JSONArray()
            inApps.forEach { cache.put(it.toJson()) }
            InAppPreferenceUtils.setInAppCache(context, cache)
        }

        /**
         * Caches the message, in place of a cached one with the same id.
         */
        @JvmStatic
        fun addNewInAppToCache(context: Context, inApp: InApp) =
            save(context, cached(context).filter { it.inAppId != inApp.inAppId } + inApp)

        @JvmStatic
        fun deleteInAppFromCache(context: Context, inApp: InApp) =
            save(context, cached(context).filter { it.inAppId != inApp.inAppId })

        /**
         * The cached message for the slot with this code, or null.
         */
        @JvmStatic
        fun inAppWasCached(context: Context, code: String?): InApp? =
            cached(context).firstOrNull { it.schema.code == code }
    }
}
