package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp form of [BaseUrlInterceptor]: sends each call to the base URL the provider holds at that
 * moment, so an endpoint change applies to the next request without a new client.
 */
class GraphQLBaseUrlInterceptor(
    private val baseUrlProvider: GraphQLBaseUrlProvider,
    private val vsLogProvider: VsLogProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = baseUrlProvider.baseUrl.toHttpUrl()
        if (baseUrl == request.url) return chain.proceed(request)
        vsLogProvider.d("GraphQLBaseUrlInterceptor", "Request sent to $baseUrl")
        return chain.proceed(request.newBuilder().url(baseUrl).build())
    }
}
