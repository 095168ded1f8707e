/*
 * Connects eight injected sources to StatisticsHelper through a single static call: username, auth
 * headers, base URL, app info, KPI token, installation number, call-by and dev-menu settings. This
 * class holds them only to pass them on.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer

import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase
import javax.inject.Inject

/**
 * Hands the statistics helper its providers; until this runs, StatisticsHelper.logEvent drops
 * every event.
 */
class StatisticsInitializerImpl @Inject constructor(
    private val getUsernameUseCase: GetUsernameUseCase,
    private val authHeadersProvider: AuthHeadersProvider,
    private val statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
    private val appInfoProvider: AppInfoProvider,
    private val getKpiTokenUseCase: GetKpiTokenUseCase,
    private val getNumInstUseCase: GetNumInstUseCase,
    private val callByProvider: CallByProvider,
    private val devMenuSettingsProvider: DevMenuSettingsProvider,
) : StatisticsInitializer {

    /**
     * Passes the objects themselves, not values read from them: this method invokes none of the
     * use cases or providers. Calling it again hands the helper the same eight objects again.
     */
    override fun initialize() {
        StatisticsHelper.initialize(
            getUsernameUseCase,
            authHeadersProvider,
            statisticsBaseUrlProvider,
            appInfoProvider,
            getKpiTokenUseCase,
            getNumInstUseCase,
            callByProvider,
            devMenuSettingsProvider
        )
    }
}
