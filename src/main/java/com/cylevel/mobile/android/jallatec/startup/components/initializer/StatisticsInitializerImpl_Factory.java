/*
 * Supplies StatisticsInitializerImpl as a Dagger Factory from eight private Providers, one per
 * constructor parameter and in the same order. get asks every Provider for a value and passes the
 * eight results to newInstance, which calls the constructor. create only wraps the Providers in a
 * new factory, and newInstance also serves callers that already hold the dependencies.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import com.cysatro.android.statisticslogger.providers.AppInfoProvider;
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider;
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider;
import com.jallatec.mymobile.android.domain.providers.CallByProvider;
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatisticsInitializerImpl_Factory implements Factory<StatisticsInitializerImpl> {
  // Each field holds the Provider for the constructor parameter whose name is the field's name
  // without its trailing "Provider". All are final, set once by the constructor and read on every
  // get.
  private final Provider<GetUsernameUseCase> getUsernameUseCaseProvider;

  private final Provider<AuthHeadersProvider> authHeadersProviderProvider;

  private final Provider<StatisticsBaseUrlProvider> statisticsBaseUrlProviderProvider;

  private final Provider<AppInfoProvider> appInfoProviderProvider;

  private final Provider<GetKpiTokenUseCase> getKpiTokenUseCaseProvider;

  private final Provider<GetNumInstUseCase> getNumInstUseCaseProvider;

  private final Provider<CallByProvider> callByProviderProvider;

  private final Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider;

  // Stores the Providers without calling them, so building the factory resolves none of the eight
  // dependencies; they are resolved only when get runs.
  public StatisticsInitializerImpl_Factory(Provider<GetUsernameUseCase> getUsernameUseCaseProvider, Provider<AuthHeadersProvider> authHeadersProviderProvider, Provider<StatisticsBaseUrlProvider> statisticsBaseUrlProviderProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<GetKpiTokenUseCase> getKpiTokenUseCaseProvider, Provider<GetNumInstUseCase> getNumInstUseCaseProvider, Provider<CallByProvider> callByProviderProvider, Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider) {
    this.getUsernameUseCaseProvider = getUsernameUseCaseProvider;
    this.authHeadersProviderProvider = authHeadersProviderProvider;
    this.statisticsBaseUrlProviderProvider = statisticsBaseUrlProviderProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.getKpiTokenUseCaseProvider = getKpiTokenUseCaseProvider;
    this.getNumInstUseCaseProvider = getNumInstUseCaseProvider;
    this.callByProviderProvider = callByProviderProvider;
    this.devMenuSettingsProviderProvider = devMenuSettingsProviderProvider;
  }

  // Resolves all eight Providers on every call, left to right in constructor order, and returns a
  // new initializer. This factory keeps no instance. A Provider that throws ends the call before
  // the constructor runs.
  @Override
  public StatisticsInitializerImpl get() {
    return newInstance(getUsernameUseCaseProvider.get(), authHeadersProviderProvider.get(), statisticsBaseUrlProviderProvider.get(), appInfoProviderProvider.get(), getKpiTokenUseCaseProvider.get(), getNumInstUseCaseProvider.get(), callByProviderProvider.get(), devMenuSettingsProviderProvider.get());
  }

  // Equivalent to the constructor. The eight Providers must be given in the same order, and
  // because their type arguments all differ, a swapped pair does not compile.
  public static StatisticsInitializerImpl_Factory create(Provider<GetUsernameUseCase> getUsernameUseCaseProvider, Provider<AuthHeadersProvider> authHeadersProviderProvider, Provider<StatisticsBaseUrlProvider> statisticsBaseUrlProviderProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<GetKpiTokenUseCase> getKpiTokenUseCaseProvider, Provider<GetNumInstUseCase> getNumInstUseCaseProvider, Provider<CallByProvider> callByProviderProvider, Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider) {
    return new StatisticsInitializerImpl_Factory(getUsernameUseCaseProvider, authHeadersProviderProvider, statisticsBaseUrlProviderProvider, appInfoProviderProvider, getKpiTokenUseCaseProvider, getNumInstUseCaseProvider, callByProviderProvider, devMenuSettingsProviderProvider);
  }

  // Builds the initializer from dependencies already in hand, bypassing the Providers, with the
  // parameters in constructor order.
  public static StatisticsInitializerImpl newInstance(GetUsernameUseCase getUsernameUseCase, AuthHeadersProvider authHeadersProvider, StatisticsBaseUrlProvider statisticsBaseUrlProvider, AppInfoProvider appInfoProvider, GetKpiTokenUseCase getKpiTokenUseCase, GetNumInstUseCase getNumInstUseCase, CallByProvider callByProvider, DevMenuSettingsProvider devMenuSettingsProvider) {
    return new StatisticsInitializerImpl(getUsernameUseCase, authHeadersProvider, statisticsBaseUrlProvider, appInfoProvider, getKpiTokenUseCase, getNumInstUseCase, callByProvider, devMenuSettingsProvider);
  }
}
