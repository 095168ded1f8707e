/*
 * Dagger module that maps five configuration-related interfaces to their implementations: the
 * general, app and service config managers, certificate pinning and rollout. No binding is scoped,
 * so instance sharing depends on each implementation class.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.jallatec.mymobile.android.common.ConfigManagerImpl
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.config.ServiceConfigManagerImpl
import com.jallatec.mymobile.android.refactor.pinning.CertificatePinningManagerImpl
import com.jallatec.mymobile.android.refactor.rollout.RolloutManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface ConfigBinderModule {

    /**
     * ConfigManager is bound separately from AppConfigManager and ServiceConfigManager, so the
     * three can be injected independently.
     */
    @Binds
    fun bindConfigManager(configManagerImpl: ConfigManagerImpl): ConfigManager

    @Binds
    fun bindAppConfigManager(appConfigManagerImpl: AppConfigManagerImpl): AppConfigManager

    @Binds
    fun bindServiceConfigManager(serviceConfigManagerImpl: ServiceConfigManagerImpl): ServiceConfigManager

    /**
     * CertificatePinningManager is declared in the GraphQL data source package; this binding
     * supplies its implementation to anything that injects it.
     */
    @Binds
    fun bindCertificatePinningManager(certificatePinningManagerImpl: CertificatePinningManagerImpl): CertificatePinningManager

    @Binds
    fun bindRolloutManager(rolloutManagerImpl: RolloutManagerImpl): RolloutManager
}
