package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider

/**
 * Log tag that identifies messages written by the base URL interceptor.
 */
private const val TAG = "GraphQLBaseUrlInterceptor"

/**
 * Sends each request to the base URL the provider holds at that moment, so an endpoint change
 * applies to the next request without a new client.
 */
class BaseUrlInterceptor(
    private val baseUrlProvider: GraphQLBaseUrlProvider,
    private val vsLogProvider: VsLogProvider,
) : HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        val baseUrl = baseUrlProvider.baseUrl
        if (baseUrl == request.url) return chain.proceed(request)
        vsLogProvider.d(TAG, "Request sent to $baseUrl")
        return chain.proceed(request.newBuilder(url = baseUrl).build())
    }
}
