package com.jallatec.mymobile.android.graphqldatasource.providers

/**
 * Provider for GraphQL base URL
 */
interface GraphQLBaseUrlProvider {
    /**
     * This is read as a plain property, so implementations must return it without suspending.
     */
    val baseUrl: String
}
