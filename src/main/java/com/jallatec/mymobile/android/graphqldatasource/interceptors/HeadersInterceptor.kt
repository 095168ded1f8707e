/*
 * Adds the headers the backend expects to every outgoing GraphQL HTTP request, with the set chosen
 * by the auth mode registered for the operation. intercept reads the operation name from the
 * request's X-APOLLO-OPERATION-NAME header and asks OperationAuthRegistry for a GraphQLAuthMode.
 * It then passes a copy of the request through five helpers before handing it down the chain. The
 * auth, app and capabilities helpers each branch on that mode, while the numinst and extension
 * headers are added for every mode. The auth, app and extension values are built as model objects
 * and serialized to JSON by one shared Gson instance.
 */
package com.jallatec.mymobile.android.graphqldatasource.interceptors

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.google.gson.Gson
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.utils.SessionIdExtensions
import com.jallatec.mymobile.android.graphqldatasource.models.AppHeadersModel
import com.jallatec.mymobile.android.graphqldatasource.models.AuthHeadersModel
import com.jallatec.mymobile.android.graphqldatasource.models.ExtensionHeadersModel
import com.jallatec.mymobile.android.graphqldatasource.models.GraphQLAuthMode
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistry

/**
 * Interceptor that adds required headers to HTTP requests.
 *
 * This interceptor is responsible for:
 * 1. Adding the headers (auth, app, extension, numinst, x-capabilities) to GraphQL requests,
 *    depending on the auth mode registered for the operation
 * 2. Including capabilities information in requests whose auth mode requires it
 */
class HeadersInterceptor(
    private val authHeadersProvider: AuthHeadersProvider,
    private val appHeaderProvider: AppHeaderProvider,
    private val serviceNumberHeaderProvider: ServiceNumberHeaderProvider,
    private val capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
    private val callByProvider: CallByProvider,
    private val noHashIdProvider: NoHashIdProvider,
    private val operationAuthRegistry: OperationAuthRegistry,
) : HttpInterceptor {
    /**
     * One Gson instance serializes the auth, app and extension models for every request this
     * interceptor handles.
     */
    private val gson = Gson()

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // The name is matched exactly and case-sensitively, and only the first matching header
        // counts. If it is absent, null is passed to the registry.
        val operationName =
            request.headers
                .firstOrNull { it.name == "X-APOLLO-OPERATION-NAME" }
                ?.value

        val authMode = operationAuthRegistry.getAuthMode(operationName)

        val newRequest =
            request
                .newBuilder()
                .apply {
                    // Each helper appends with addHeader, so the headers appear on the request in
                    // the order of these calls.
                    addAuthHeaders(this, authMode)
                    addServiceNumberHeader(this)
                    addAppHeader(this, authMode, request)
                    addCapabilitiesHeader(this, authMode)
                    addExtensionHeader(this)
                }.build()

        return chain.proceed(newRequest)
    }

    private suspend fun addAuthHeaders(
        builder: HttpRequest.Builder,
        authMode: GraphQLAuthMode,
    ) {
        when (authMode) {
            is GraphQLAuthMode.NoAuth -> {
                // No auth headers
            }
            is GraphQLAuthMode.WithHash -> {
                // WithHash and WithAuthNoHash share the same base model. Only WithHash then sets
                // sessionHash on it, so the two modes differ by that one field.
                val authHeaders = authHeadersProvider.buildAuthHeadersModel(callByProvider)
                authHeaders.sessionHash = authHeadersProvider.getSessionHash()
                val authHeadersJson = gson.toJson(authHeaders)
                builder.addHeader("auth", authHeadersJson)
            }
            is GraphQLAuthMode.WithAuthNoHash -> {
                val authHeaders = authHeadersProvider.buildAuthHeadersModel(callByProvider)
                val authHeadersJson = gson.toJson(authHeaders)
                builder.addHeader("auth", authHeadersJson)
            }
            is GraphQLAuthMode.WithoutHash -> {
                // The arguments are positional: noHashId fills the id slot in place of a generated
                // session id. The last argument is passed as null explicitly, whereas
                // buildAuthHeadersModel leaves it to the constructor's default.
                val authHeaders =
                    AuthHeadersModel(
                        authHeadersProvider.callBy,
                        authHeadersProvider.country,
                        authHeadersProvider.language,
                        noHashIdProvider.noHashId,
                        authHeadersProvider.username,
                        null,
                    )
                val authHeadersJson = gson.toJson(authHeaders)
                builder.addHeader("auth", authHeadersJson)
            }
        }
    }

    private suspend fun addCapabilitiesHeader(
        builder: HttpRequest.Builder,
        authMode: GraphQLAuthMode,
    ) {
        when (authMode) {
            is GraphQLAuthMode.WithHash,
            is GraphQLAuthMode.WithAuthNoHash,
            is GraphQLAuthMode.NoAuth,
            -> {
                val capabilitiesToSend = capabilitiesHeadersProvider.getCapabilities()
                // A null capabilities value becomes an empty string, so these three modes still
                // send an x-capabilities header, possibly empty.
                builder.addHeader("x-capabilities", capabilitiesToSend.orEmpty())
            }
            is GraphQLAuthMode.WithoutHash -> {
                // No capabilities header
            }
        }
    }

    private fun addExtensionHeader(builder: HttpRequest.Builder) {
        // Only two values are possible. isLite true gives {"lite"} wrapped by
        // ExtensionHeadersModel, and anything else gives "full". The header is sent regardless of
        // auth mode.
        val extensionValue = if (authHeadersProvider.isLite) "lite" else "full"
        val extensionHeadersJson = gson.toJson(ExtensionHeadersModel(extensionValue))
        builder.addHeader("extension", extensionHeadersJson)
    }

    private fun addServiceNumberHeader(builder: HttpRequest.Builder) {
        // Every request gets a numinst header with the service number looked up under the key
        // "GUARDIAN", whatever the auth mode.
        builder.addHeader("numinst", serviceNumberHeaderProvider.getServiceNumber("GUARDIAN"))
    }

    private fun addAppHeader(
        builder: HttpRequest.Builder,
        authMode: GraphQLAuthMode,
        originalRequest: HttpRequest,
    ) {
        when (authMode) {
            is GraphQLAuthMode.WithoutHash -> {
                // For WithoutHash, the helper checks the incoming request rather than the builder.
                // A caller-supplied non-empty app value is left alone, and a second app header is
                // added only when none is present or its value is empty.
                val currentHeaderValue =
                    originalRequest.headers
                        .firstOrNull { it.name == "app" }
                        ?.value

                if (currentHeaderValue.isNullOrEmpty()) {
                    val appHeadersJson =
                        gson.toJson(
                            AppHeadersModel(
                                appHeaderProvider.androidVersion,
                                appHeaderProvider.origin,
                            ),
                        )
                    builder.addHeader("app", appHeadersJson)
                }
            }
            else -> {
                // Every other mode appends an app header without checking the original request, so
                // a caller-set app header would be joined by this one.
                val appHeadersJson =
                    gson.toJson(
                        AppHeadersModel(
                            appHeaderProvider.androidVersion,
                            appHeaderProvider.origin,
                        ),
                    )
                builder.addHeader("app", appHeadersJson)
            }
        }
    }
}

/**
 * Used by the WithHash and WithAuthNoHash branches. The id is produced by
 * SessionIdExtensions.generateId from the provider's username and the CallByProvider's idPrefix,
 * and the same username also fills user.
 */
internal fun AuthHeadersProvider.buildAuthHeadersModel(callByProvider: CallByProvider): AuthHeadersModel {
    return AuthHeadersModel(
        callBy = callBy,
        country = country,
        language = language,
        id =
            SessionIdExtensions.generateId(
                username,
                callByProvider.idPrefix,
            ),
        user = username,
    )
}
