/*
 * Dagger singleton-scoped component that builds the logger graph of StatisticsModule from three
 * caller-supplied providers; singleton bindings live as long as the component, so getLogger
 * returns one logger per component.
 */
package com.cysatro.android.statisticslogger.di

import com.cysatro.android.statisticslogger.StatisticsLogger
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [StatisticsModule::class])
interface StatisticsComponent {

    fun inject(statisticsWrapper: StatisticsWrapper)

    fun getLogger() : StatisticsLogger

    @Component.Factory
    interface Factory {
        /**
         * Each provider is bound as it is, so the module's factory methods receive these exact
         * objects.
         */
        fun create(
            @BindsInstance authHeadersProvider: AuthHeadersProvider,
            @BindsInstance statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
            @BindsInstance appInfoProvider: AppInfoProvider
        ): StatisticsComponent
    }
}
