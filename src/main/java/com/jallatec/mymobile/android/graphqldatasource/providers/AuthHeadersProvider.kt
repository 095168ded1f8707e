package com.jallatec.mymobile.android.graphqldatasource.providers

/**
 * Provider for authentication and user-related headers.
 */
interface AuthHeadersProvider {
    /**
     * Session hash for authorization.
     */
    suspend fun getSessionHash(): String?

    /**
     * User name
     */
    val username: String

    /**
     * User country
     */
    val country: String

    /**
     * User language
     */
    val language: String

    /**
     * Called-by identifier
     */
    val callBy: String

    /**
     * Lite mode flag
     */
    val isLite: Boolean
}
