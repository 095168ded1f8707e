/*
 * Reads and writes one nullable string, the subscribed live activity topics, in the module's own
 * private preferences file, which each call reopens by name.
 */
package com.oblazo.android.liveactivity.preferences

import android.content.Context

/**
 * The live activity module's stored settings.
 */
class LAPreferencesUtils {
    companion object {
        private const val PREFERENCES = "oblazo_live_activity"
        private const val TOPICS_SUBSCRIBE = "topicsSubscribe"

        @JvmStatic
        fun getTopicsSubscribe(context: Context): String? =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(TOPICS_SUBSCRIBE, null)

        /**
         * apply() writes in the background, and a null topics value removes the entry.
         */
        @JvmStatic
        fun setTopicsSubscribe(context: Context, topics: String?) =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(TOPICS_SUBSCRIBE, topics).apply()
    }
}
