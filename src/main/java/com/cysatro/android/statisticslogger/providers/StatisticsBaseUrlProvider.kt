package com.cysatro.android.statisticslogger.providers

interface StatisticsBaseUrlProvider {
    /**
     * Base url of the statistics backend, ending in "/".
     */
    fun getBaseUrl(): String
}
