/*
 * Copies each request and attaches country and session headers read from the provider at send
 * time.
 */
package com.cysatro.android.statisticslogger.interceptors

import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Used to add specific country and session hash headers to statistics requests
 */
internal class StatisticsHeadersInterceptor(private val authHeadersProvider: AuthHeadersProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends, so a header already present under the same name is kept alongside the
        // new one.
        return request.newBuilder().method(request.method, request.body).let { builder ->
            builder.addHeader("country", authHeadersProvider.country)
            builder.addHeader("sessionId", authHeadersProvider.sessionHash)

            chain.proceed(builder.build())
        }
    }

    companion object
}
