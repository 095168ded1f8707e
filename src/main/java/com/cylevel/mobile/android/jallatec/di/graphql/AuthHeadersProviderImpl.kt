/*
 * Supplies auth header values by reading SessionDataSource on every access, so a new login or
 * logout shows up without rebuilding this object. Only callBy is constant, and isLite comes from
 * MemoryDataSource.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import javax.inject.Inject

class AuthHeadersProviderImpl @Inject constructor(
    private val sessionDataSource: SessionDataSource,
    private val memoryDataSource: MemoryDataSource,
) : AuthHeadersProvider {
    override val callBy: String get() = "OWA_10"

    override val country: String get() = sessionDataSource.country

    override val language: String get() = sessionDataSource.language

    /**
     * Declared suspend, but it reads the stored hash directly.
     */
    override suspend fun getSessionHash(): String = sessionDataSource.sessionHash

    override val username: String
        get() = sessionDataSource.username

    override val isLite: Boolean
        get() = memoryDataSource.isLiteMode
}
