/*
 * Returns the session's capabilities string for the capabilities header. It reads
 * SessionDataSource on each call rather than storing the value, and the call itself does not
 * suspend.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import javax.inject.Inject

class CapabilitiesHeadersProviderImpl @Inject constructor(
    private val sessionDataSource: SessionDataSource
) : CapabilitiesHeadersProvider {
    override suspend fun getCapabilities(): String =
        sessionDataSource.capabilities
}
