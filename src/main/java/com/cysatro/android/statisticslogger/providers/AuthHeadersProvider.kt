package com.cysatro.android.statisticslogger.providers

/**
 * Values of the country and sessionId headers of each statistics request.
 */
interface AuthHeadersProvider {
    val country: String
    val sessionHash: String
}
