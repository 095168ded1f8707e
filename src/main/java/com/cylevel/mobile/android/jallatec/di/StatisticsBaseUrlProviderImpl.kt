/*
 * Gives the statistics logger its base URL by asking EndpointHandler on every getBaseUrl call;
 * nothing is cached here.
 */
package com.cylevel.mobile.android.jallatec.di

import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import javax.inject.Inject

class StatisticsBaseUrlProviderImpl @Inject constructor() : StatisticsBaseUrlProvider {

    override fun getBaseUrl(): String {
        return EndpointHandler.getStatsBaseUrl()
    }
}
