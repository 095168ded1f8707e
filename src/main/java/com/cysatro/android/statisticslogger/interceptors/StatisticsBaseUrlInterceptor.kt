/*
 * Forces every request onto the bulk endpoint derived from the current base url, which is read
 * fresh on each request.
 */
package com.cysatro.android.statisticslogger.interceptors

import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.cysatro.android.statisticslogger.utils.logD
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Redirects statistics requests to the bulk endpoint of the provided base url
 * when the request host is not already part of it
 */
internal class StatisticsBaseUrlInterceptor(private val baseUrlProvider: StatisticsBaseUrlProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Plain concatenation, so the base url needs a trailing slash.
        return (baseUrlProvider.getBaseUrl() + "logging/dump/bulk").let { host ->
            if (host.contains(request.url.host)) {
                chain.proceed(request)
            } else {
                // The whole url is replaced; an unparsable endpoint leaves the request unchanged,
                // yet the log still prints.
                chain.proceed(
                    (host.toHttpUrlOrNull()?.let { url ->
                        request
                            .newBuilder()
                            .url(url)
                            .build()
                    } ?: request)
                        .also {
                            logD(this, "Intercepted Host (Stats): $host")
                        }
                )
            }
        }
    }

    companion object
}
