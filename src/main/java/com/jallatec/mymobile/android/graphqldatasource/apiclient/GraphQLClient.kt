/*
 * Wraps one ApolloClient built over OkHttp and rebuilds it whenever the certificate pinning
 * manager reports a change. A caller that keeps an instance instead of reading client again keeps
 * the pinning that instance was built with. Each operation first passes the Apollo-level
 * interceptor that copies its name into a header. The HTTP request then runs through the base URL,
 * headers, user agent and sniffer interceptors, in that order.
 */
package com.jallatec.mymobile.android.graphqldatasource.apiclient

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.network.okHttpClient
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManager
import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.interceptors.BaseUrlInterceptor
import com.jallatec.mymobile.android.graphqldatasource.interceptors.HeadersInterceptor
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistry
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okio.Buffer

/**
 * The Apollo client the GraphQL data sources send their operations with. Each request gets the
 * headers its operation's auth mode asks for and goes to the base URL the provider holds at that
 * moment; the sniffer records every call.
 */
class GraphQLClient(
    private val authHeadersProvider: AuthHeadersProvider,
    private val appHeaderProvider: AppHeaderProvider,
    private val serviceNumberHeaderProvider: ServiceNumberHeaderProvider,
    private val capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
    private val callByProvider: CallByProvider,
    private val noHashIdProvider: NoHashIdProvider,
    private val operationAuthRegistry: OperationAuthRegistry,
    private val baseUrlProvider: GraphQLBaseUrlProvider,
    private val environmentProvider: EnvironmentProvider,
    private val vsLogProvider: VsLogProvider,
    private val userAgentProvider: UserAgentProvider,
    private val certificatePinningManager: CertificatePinningManager,
    private val graphQLSnifferManager: GraphQLSnifferManager,
) {
    /**
     * Built again when the certificate pinning settings changed since the last call.
     */
    val client: ApolloClient
        get() {
            // The update check runs on every read of client. When it reports no change, the
            // instance from the previous build is returned as it is.
            if (certificatePinningManager.certificatePinningStatusUpdated()) {
                vsLogProvider.i(TAG, "Refresh Client")
                apolloClient = buildApolloClient()
            }
            return apolloClient
        }

    /**
     * A new OkHttpClient is built each time, so a rebuild never carries over the previous client's
     * pinner. With pinning disabled, no pinner is set at all.
     */
    private fun buildApolloClient(): ApolloClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (certificatePinningManager.isCertificatePiningEnabled) {
            okHttpClientBuilder.certificatePinner(certificatePinningManager.getCertificatePinning())
        }
        // Apollo runs HTTP interceptors in the order they are added, so the sniffer, added last,
        // sees the request with every header the others put on it. serverUrl takes the base URL
        // once, at build time, while BaseUrlInterceptor receives the provider itself.
        return ApolloClient.Builder()
            .serverUrl(baseUrlProvider.baseUrl)
            .okHttpClient(okHttpClientBuilder.build())
            .addInterceptor(operationNameInterceptor)
            .addHttpInterceptor(BaseUrlInterceptor(baseUrlProvider, vsLogProvider))
            .addHttpInterceptor(
                HeadersInterceptor(
                    authHeadersProvider,
                    appHeaderProvider,
                    serviceNumberHeaderProvider,
                    capabilitiesHeadersProvider,
                    callByProvider,
                    noHashIdProvider,
                    operationAuthRegistry,
                )
            )
            .addHttpInterceptor(userAgentInterceptor)
            .addHttpInterceptor(snifferInterceptor)
            .build()
    }

    /**
     * Names the operation in a request header, which the headers interceptor reads to pick the
     * operation's auth mode.
     */
    private val operationNameInterceptor = object : ApolloInterceptor {
        // This runs at the Apollo level, before any HTTP interceptor, so the operation name header
        // is already present when the sniffer looks for it.
        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloInterceptorChain,
        ): Flow<ApolloResponse<D>> = chain.proceed(
            request.newBuilder().addHttpHeader(OPERATION_NAME_HEADER, request.operation.name()).build()
        )
    }

    private val userAgentInterceptor = object : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
            with(userAgentProvider) {
                // Example: appName App, appVersion 1.0, osVersion 14, deviceBrand Brand,
                // deviceModel X1, device x1 and language en give App/1.0 (Android 14; Brand X1;
                // x1; en).
                val userAgent =
                    "$appName/$appVersion (Android $osVersion; $deviceBrand $deviceModel; $device; $language)"
                chain.proceed(request.newBuilder().addHeader("User-Agent", userAgent).build())
            }
    }

    /**
     * Logs only calls that get a response. If proceed throws, no log is added and the exception
     * reaches Apollo unchanged.
     */
    private val snifferInterceptor = object : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            // The clock starts before proceed, so the duration covers everything downstream,
            // including the network.
            val start = System.currentTimeMillis()
            val response = chain.proceed(request)
            // The request body is copied into a new Buffer only after the response arrives. A
            // request without a body writes nothing to the buffer.
            val requestBody = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            // associate keeps the last value when a header name repeats, so duplicate headers
            // appear once in the log. peek reads the response body ahead without consuming it,
            // which leaves the body for Apollo to parse. A missing operation name header is logged
            // as an empty name.
            graphQLSnifferManager.addLog(
                GraphQLCallLog(
                    operationName = request.headers
                        .firstOrNull { it.name == OPERATION_NAME_HEADER }?.value.orEmpty(),
                    url = request.url,
                    headers = request.headers.associate { it.name to it.value },
                    requestBody = requestBody,
                    responseCode = response.statusCode,
                    responseBody = response.body?.peek()?.readUtf8(),
                    responseHeaders = response.headers.associate { it.name to it.value },
                    duration = System.currentTimeMillis() - start,
                )
            )
            return response
        }
    }

    // Declared after the interceptors, which the first build uses.
    private var apolloClient: ApolloClient = buildApolloClient()

    /**
     * The operation interceptor writes under OPERATION_NAME_HEADER and the sniffer matches on it,
     * so both rely on this one constant. TAG labels the client refresh log line.
     */
    private companion object {
        const val TAG = "GQL"
        const val OPERATION_NAME_HEADER = "X-APOLLO-OPERATION-NAME"
    }
}
