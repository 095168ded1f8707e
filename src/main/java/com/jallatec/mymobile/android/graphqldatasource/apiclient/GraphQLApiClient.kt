/*
 * Builds and hands out an Apollo client whose OkHttp stack adds timeout handling, headers, base
 * URL handling, logging and a user agent, with certificate pinning when enabled. The client is
 * built once when the object is created and kept in a state flow. getClient returns that instance
 * and swaps in a freshly built one only when the pinning manager reports a status change. The
 * server URL, user agent fields and pinning setup are read during a build, so they are fixed for
 * each built client.
 */
package com.jallatec.mymobile.android.graphqldatasource.apiclient

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.interceptors.GraphQLBaseUrlInterceptor
import com.jallatec.mymobile.android.graphqldatasource.interceptors.GraphQLHeadersInterceptor
import com.jallatec.mymobile.android.graphqldatasource.interceptors.LoggingInterceptor
import com.jallatec.mymobile.android.graphqldatasource.interceptors.TimeoutInterceptor
import com.jallatec.mymobile.android.graphqldatasource.interceptors.UserAgentInterceptor
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

class GraphQLApiClient(
  private val debug: Boolean,
  private val authHeadersProvider: AuthHeadersProvider,
  private val appHeaderProvider: AppHeaderProvider,
  private val baseUrlProvider: GraphQLBaseUrlProvider,
  private val capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
  private val environmentProvider: EnvironmentProvider,
  private val vsLogProvider: VsLogProvider,
  private val callByProvider: CallByProvider,
  private val userAgentProvider: UserAgentProvider,
  private val certificatePinningManager: CertificatePinningManager,
) {

  /**
   * Holds the current client; this initializer runs after the constructor properties are set, so
   * the first build happens during construction.
   */
  private val clientFlow = MutableStateFlow(buildApolloClient())

  private fun buildApolloClient(): ApolloClient {
    // Without an HTTP cache every call goes to the network (Apollo 2's NETWORK_ONLY policy).
    val apolloClientBuilder = ApolloClient.Builder()
      .serverUrl(baseUrlProvider.baseUrl)

    // OkHttp runs application interceptors in the order added, so each request passes timeout,
    // headers, base URL, logging, then user agent handling.
    val okhttpClientBuilder = OkHttpClient().newBuilder()
      .addInterceptor(TimeoutInterceptor(environmentProvider))
      .addInterceptor(
        GraphQLHeadersInterceptor(
          authHeadersProvider,
          appHeaderProvider,
          capabilitiesHeadersProvider,
          callByProvider
        )
      )
      .addInterceptor(
        GraphQLBaseUrlInterceptor(
          baseUrlProvider = baseUrlProvider,
          vsLogProvider = vsLogProvider
        )
      )
      .addInterceptor(
        LoggingInterceptor(
          debug = debug,
          vsLogProvider = vsLogProvider
        )
      )
      .addInterceptor(
        UserAgentInterceptor(
          language = userAgentProvider.language,
          appName = userAgentProvider.appName,
          appVersion = userAgentProvider.appVersion,
          osVersion = userAgentProvider.osVersion,
          deviceModel = userAgentProvider.deviceModel,
          deviceBrand = userAgentProvider.deviceBrand,
          device = userAgentProvider.device
        )
      )
    // Pinning is applied only if enabled at build time; a later change reaches requests only after
    // getClient rebuilds the client.
    if (certificatePinningManager.isCertificatePiningEnabled) {
      val certificatePinner = certificatePinningManager.getCertificatePinning()
      vsLogProvider.d("GQL", "Pins added: ${certificatePinner.pins}")
      okhttpClientBuilder.certificatePinner(certificatePinner)
    }
    // Attaching the built OkHttp client routes all Apollo traffic for this instance through the
    // stack above.
    return apolloClientBuilder.okHttpClient(okhttpClientBuilder.build()).build()
  }

  /**
   * Returns the cached client after checking the pinning status; a caller that keeps an earlier
   * instance keeps its old pinning setup.
   */
  fun getClient(): ApolloClient {
    vsLogProvider.i("GQL", "getClient()")
    // Rebuild the client when the pinning configuration has changed
    if (certificatePinningManager.certificatePinningStatusUpdated()) {
      vsLogProvider.i("GQL", "Refresh Client")
      // Later calls get the new client, while instances already returned stay unchanged.
      clientFlow.value = buildApolloClient()
    }
    return clientFlow.value
  }
}
