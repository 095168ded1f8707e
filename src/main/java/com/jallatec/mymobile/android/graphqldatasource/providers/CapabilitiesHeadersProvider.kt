package com.jallatec.mymobile.android.graphqldatasource.providers

/**
 * Provider for capabilities headers
 */
interface CapabilitiesHeadersProvider {
    /**
     * The result is nullable, so callers must handle a missing capabilities value.
     */
    suspend fun getCapabilities(): String?
}
