/*
 * Runs GraphQL mutations off the main thread against the current endpoint, with headers given by
 * the caller and no session hash, and posts the callback result back to the main thread. A single
 * Apollo client is cached and reused until the endpoint or the certificate pinner it was built
 * with changes. Each operation's data is turned into its response model, and that model's result
 * code decides between success and error.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.network.okHttpClient
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.graphqldatasource.extensions.containsErrorMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Sends the protocols' mutations to the GraphQL endpoint without the session hash (they carry the
 * guardian token in their input) and hands the outcome to the callback on the main thread.
 */
object XSGqlCaller {
    /**
     * SupervisorJob keeps one failed call from cancelling the scope for later calls; the IO
     * dispatcher keeps the network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var client: ApolloClient? = null
    private var clientUrl: String? = null
    private var clientPinner: CertificatePinner? = null

    // The app's certificate pinning, applied as its own GraphQL client does; none without a context.
    @Synchronized
    private fun client(context: Context?): ApolloClient {
        val url = EndpointHandler.getGQLEndpoint()
        val pinning = context?.let { ApolloHandlerWithoutHash.getInstance(it).certificatePinningManager }
        val pinner = pinning?.takeIf { it.isCertificatePiningEnabled }?.getCertificatePinning()
        // For example, a call made after the GraphQL endpoint changed gets a new client, while a
        // second call with the same endpoint and pinner reuses the cached one. Synchronized keeps
        // concurrent calls from building two clients.
        if (client == null || clientUrl != url || clientPinner != pinner) {
            val okHttp = OkHttpClient.Builder().apply { pinner?.let { certificatePinner(it) } }.build()
            client = ApolloClient.Builder().serverUrl(url).okHttpClient(okHttp).build()
            clientUrl = url
            clientPinner = pinner
        }
        return client!!
    }

    @JvmStatic
    fun <D : Mutation.Data, R> performCallWithoutHash(
        operation: XSGqlOperation<D, R>,
        headers: Map<String, Any?>,
        callback: GqlOperationCallback<R, R>,
        context: Context?,
    ) {
        scope.launch {
            val outcome: () -> Unit =
                try {
                    var call = client(context).mutation(operation)
                    // Headers with null values are left out; the rest are sent as their string
                    // form.
                    headers.forEach { (name, value) -> if (value != null) call = call.addHttpHeader(name, value.toString()) }
                    val response = call.execute()
                    val data = response.data
                    val exception = response.exception
                    val errors = response.errors
                    val result = data?.let { operation.response(it) }
                    when {
                        exception != null -> { { callback.onApolloError(exception) } }
                        result != null && operation.res(result).containsErrorMessage() -> { { callback.onError(result) } }
                        result == null && !errors.isNullOrEmpty() -> { { callback.onApolloError(ApolloGraphQLException(errors.first())) } }
                        else -> { { callback.onSuccess(result) } }
                    }
                } catch (e: ApolloException) {
                    { callback.onApolloError(e) }
                }
            // Only the chosen callback runs on the main thread; the request itself has already
            // finished on IO.
            mainHandler.post(outcome)
        }
    }
}
