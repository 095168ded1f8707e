package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes each call's request line, headers and response status to the app's log; only when
 * [debug] is set.
 */
class LoggingInterceptor(
    private val debug: Boolean,
    private val vsLogProvider: VsLogProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!debug) return chain.proceed(request)
        vsLogProvider.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        vsLogProvider.d(TAG, "<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start}ms)")
        return response
    }

    private companion object {
        const val TAG = "GQL"
    }
}
