/*
 * Gives the statistics logger its auth values by reading country and kpiToken from
 * SessionDataSource on each access, so they follow the current session.
 */
package com.cylevel.mobile.android.jallatec.di

import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import javax.inject.Inject

internal class StatisticsAuthHeadersProviderImpl @Inject constructor(private val sessionDataSource: SessionDataSource): AuthHeadersProvider {
    override val country: String
        get() = sessionDataSource.country

    override val sessionHash: String
        get() = sessionDataSource.kpiToken

}
