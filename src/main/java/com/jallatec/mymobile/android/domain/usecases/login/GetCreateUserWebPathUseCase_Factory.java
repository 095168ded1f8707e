/*
 * Supplies GetCreateUserWebPathUseCase objects to Dagger by combining three providers: the app
 * config manager, app info and environment. The providers are stored once, through the constructor
 * or create(). get() resolves all three on each call and passes them to newInstance(), which
 * builds a new use case every time.
 */
package com.jallatec.mymobile.android.domain.usecases.login;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreateUserWebPathUseCase_Factory implements Factory<GetCreateUserWebPathUseCase> {
  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<EnvironmentProvider> environmentProvider;

  public GetCreateUserWebPathUseCase_Factory(
      Provider<AppConfigManager> appConfigManagerProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetCreateUserWebPathUseCase get() {
    // The three lookups run in the order config manager, app info, environment, all before the use
    // case exists; whether they return shared or fresh objects depends on each provider's own
    // binding, not on this factory.
    return newInstance(appConfigManagerProvider.get(), appInfoProvider.get(), environmentProvider.get());
  }

  public static GetCreateUserWebPathUseCase_Factory create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new GetCreateUserWebPathUseCase_Factory(appConfigManagerProvider, appInfoProvider, environmentProvider);
  }

  // Entry point for callers that already hold the three dependencies; get() also routes through
  // it, so construction happens in one place.
  public static GetCreateUserWebPathUseCase newInstance(AppConfigManager appConfigManager,
      AppInfoProvider appInfoProvider, EnvironmentProvider environmentProvider) {
    return new GetCreateUserWebPathUseCase(appConfigManager, appInfoProvider, environmentProvider);
  }
}
