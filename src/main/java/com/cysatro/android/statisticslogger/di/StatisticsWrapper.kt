/*
 * Holds one component built by initialize and routes each logEvent to its logger; calling
 * initialize again replaces the component and, with it, all singleton instances.
 */
package com.cysatro.android.statisticslogger.di

import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider

/**
 * Main point of entry to the library's public calls and entity instances
 */
object StatisticsWrapper {

    private lateinit var statisticsComponent: StatisticsComponent

    fun initialize(
        authHeadersProvider: AuthHeadersProvider,
        statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
        appInfoProvider: AppInfoProvider
    ) {
        with (DaggerStatisticsComponent.factory().create(
            authHeadersProvider = authHeadersProvider,
            statisticsBaseUrlProvider = statisticsBaseUrlProvider,
            appInfoProvider = appInfoProvider
        )) {
            inject(this@StatisticsWrapper)
            statisticsComponent = this
        }
    }

    fun logEvent(event: ElkEventBulkModel) {
        // Fails fast with a message naming the missing initialize call instead of the bare
        // lateinit error.
        if (!::statisticsComponent.isInitialized) {
            throw UninitializedPropertyAccessException(
                "lateinit property statisticsComponent has not been initialized\nCall initialize method with required values to log events successfully"
            )
        }
        // The logger is looked up on each call, but singleton scope makes it the same instance
        // until initialize runs again.
        statisticsComponent.getLogger().logEvent(event)
    }
}
