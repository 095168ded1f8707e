package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import javax.inject.Inject

class AuthHeadersProviderImpl @Inject constructor(
    private val sessionDataSource: SessionDataSource,
    private val memoryDataSource: MemoryDataSource,
) : AuthHeadersProvider {
    /**
     * Same literal as DeviceInfoProviderImpl.getCallby.
     */
    override fun getCallBy(): String = "OWA_10"

    override fun getCountry(): String = sessionDataSource.getCountry()

    override fun getLanguage(): String = sessionDataSource.getLanguage()

    /**
     * The only suspending getter here, so it must be read from a coroutine.
     */
    override suspend fun getSessionHash(): String = sessionDataSource.getSessionHash()

    override val username: String
        get() = sessionDataSource.getUsername()

    /**
     * Read on every access, so a change to lite mode applies to the next request.
     */
    override val isLite: Boolean
        get() = memoryDataSource.isLiteMode
}
