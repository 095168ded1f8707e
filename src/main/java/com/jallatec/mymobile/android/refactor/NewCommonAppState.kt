package com.jallatec.mymobile.android.refactor

import android.content.Context

/**
 * State shared by the whole app process: the app mixin set at startup, which the main activity
 * builds its web mixin from.
 */
class NewCommonAppState private constructor() {
    var appMixin: NewAppMixin? = null

    companion object {
        @Volatile
        private var instance: NewCommonAppState? = null

        @JvmStatic
        fun get(@Suppress("UNUSED_PARAMETER") context: Context): NewCommonAppState =
            instance ?: synchronized(this) { instance ?: NewCommonAppState().also { instance = it } }
    }
}
