/*
 * Exposes the GraphQL endpoint from EndpointHandler, asked on every read, so a changed endpoint is
 * picked up without recreating this provider.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import javax.inject.Inject

class GraphQLBaseUrlProviderImpl @Inject constructor() : GraphQLBaseUrlProvider {
    override val baseUrl: String get() = EndpointHandler.getGQLEndpoint()
}
