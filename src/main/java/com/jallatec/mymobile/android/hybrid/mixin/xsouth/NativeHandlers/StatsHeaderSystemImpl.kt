package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.content.Context
import com.cysatro.android.statisticslogger.models.serialized.ElkCommonHeadersRequestModel
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.google.gson.Gson
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StatsHeaderSystem
import javax.inject.Inject
import org.json.JSONObject

/**
 * The header the statistics logger sends with every bulk ("commonHeaders"), from the same app
 * info, so that the web app's statistics go with the app's own.
 */
class StatsHeaderSystemImpl @Inject constructor(
    private val appInfoProvider: AppInfoProvider,
) : StatsHeaderSystem {

    override fun getStatsHeader(context: Context): JSONObject =
        JSONObject(Gson().toJson(ElkCommonHeadersRequestModel(appInfoProvider)))
}
