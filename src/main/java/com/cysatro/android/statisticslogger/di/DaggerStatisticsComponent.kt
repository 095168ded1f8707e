/*
 * Builds the statistics logger graph by hand from three providers supplied by the caller. The
 * chain runs through Gson, the OkHttp client, Retrofit and the API service, and ends in
 * StatisticsLoggerImpl. All of it is created on the first getLogger() call and then kept for the
 * life of the component. Instances come only through factory().create(...), because the
 * constructor is private.
 */
package com.cysatro.android.statisticslogger.di

import com.cysatro.android.statisticslogger.StatisticsLogger
import com.cysatro.android.statisticslogger.StatisticsLoggerImpl
import com.cysatro.android.statisticslogger.mappers.ElkEventRequestMapper
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider

/**
 * StatisticsComponent wired by hand the way Dagger would generate it: one logger, one client and
 * one Retrofit per component.
 */
internal class DaggerStatisticsComponent private constructor(
    authHeadersProvider: AuthHeadersProvider,
    statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
    appInfoProvider: AppInfoProvider
) : StatisticsComponent {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one logger, one
     * client and one Retrofit.
     */
    private val statisticsLogger: StatisticsLogger by lazy {
        val gson = StatisticsModule.provideGson()
        val okHttpClient = StatisticsModule.provideStatisticsOkHttpClient(
            statisticsBaseUrlProvider, authHeadersProvider, appInfoProvider
        )
        // Retrofit is given the client built just above rather than a second one.
        val retrofit = StatisticsModule.provideStatisticsRetrofit(
            statisticsBaseUrlProvider,
            StatisticsModule.provideGsonConverterFactory(gson),
            StatisticsModule.provideRxJavaCallAdapterFactory(),
            okHttpClient
        )
        StatisticsLoggerImpl(
            StatisticsModule.provideStatisticsApiService(retrofit),
            appInfoProvider,
            ElkEventRequestMapper()
        )
    }

    override fun inject(statisticsWrapper: StatisticsWrapper) {
        // StatisticsWrapper has no injected members.
    }

    /**
     * Returns the same logger on every call to this component, while another component builds its
     * own.
     */
    override fun getLogger(): StatisticsLogger = statisticsLogger

    private class Factory : StatisticsComponent.Factory {
        override fun create(
            authHeadersProvider: AuthHeadersProvider,
            statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
            appInfoProvider: AppInfoProvider
        ): StatisticsComponent =
            DaggerStatisticsComponent(authHeadersProvider, statisticsBaseUrlProvider, appInfoProvider)
    }

    companion object {
        @JvmStatic
        fun factory(): StatisticsComponent.Factory = Factory()
    }
}
