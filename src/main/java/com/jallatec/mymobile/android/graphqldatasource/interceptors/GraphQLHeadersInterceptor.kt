package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.google.gson.Gson
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.graphqldatasource.models.AppHeadersModel
import com.jallatec.mymobile.android.graphqldatasource.models.ExtensionHeadersModel
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp form of [HeadersInterceptor] for the client that has no per-operation auth registry:
 * every call carries the auth header with the session hash, plus the app, x-capabilities and
 * extension headers.
 */
class GraphQLHeadersInterceptor(
    private val authHeadersProvider: AuthHeadersProvider,
    private val appHeaderProvider: AppHeaderProvider,
    private val capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
    private val callByProvider: CallByProvider,
) : Interceptor {
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp runs interceptors on its own threads, so the suspending providers are awaited here.
        val (sessionHash, capabilities) = runBlocking {
            authHeadersProvider.getSessionHash() to capabilitiesHeadersProvider.getCapabilities()
        }
        val auth = authHeadersProvider.buildAuthHeadersModel(callByProvider).also { it.sessionHash = sessionHash }
        val app = AppHeadersModel(appHeaderProvider.androidVersion, appHeaderProvider.origin)
        val extension = ExtensionHeadersModel(if (authHeadersProvider.isLite) "lite" else "full")
        val request = chain.request().newBuilder()
            .addHeader("auth", gson.toJson(auth))
            .addHeader("app", gson.toJson(app))
            .addHeader("x-capabilities", capabilities.orEmpty())
            .addHeader("extension", gson.toJson(extension))
            .build()
        return chain.proceed(request)
    }
}
