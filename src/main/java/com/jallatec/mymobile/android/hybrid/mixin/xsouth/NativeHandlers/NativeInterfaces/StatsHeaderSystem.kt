package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces

import android.content.Context
import org.json.JSONObject

/**
 * The header that goes with the statistics the web app sends, as the getStatsHeader response
 * carries it.
 */
interface StatsHeaderSystem {
    fun getStatsHeader(context: Context): JSONObject
}
