package com.jallatec.mymobile.android.graphqldatasource.providers

/**
 * Provides the service number header value for GraphQL requests.
 */
interface ServiceNumberHeaderProvider {
    /**
     * Accepts a null service but must still return a non-null value.
     */
    fun getServiceNumber(service: String?): String
}
