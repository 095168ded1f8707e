/*
 * A Dagger factory for GuardianLocationHelper. It keeps one Provider for each constructor
 * argument. Each get pulls a value from every provider and passes the five values to the
 * constructor in declaration order. create only wraps the providers, and newInstance builds the
 * helper straight from values already at hand.
 */
package com.jallatec.mymobile.android.hybrid.guardian;

import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuardianLocationHelper_Factory implements Factory<GuardianLocationHelper> {
  /**
   * Each provider field matches the constructor argument of the same name. They are read on every
   * get, so nothing is cached in the factory.
   */
  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<GetLastLocationOrRetrieveUseCase> getLastLocationOrRetrieveUseCaseProvider;

  private final Provider<AndroidLocationMapper> androidLocationMapperProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public GuardianLocationHelper_Factory(Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider, Provider<GetLastLocationOrRetrieveUseCase> getLastLocationOrRetrieveUseCaseProvider, Provider<AndroidLocationMapper> androidLocationMapperProvider) {
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.getLastLocationOrRetrieveUseCaseProvider = getLastLocationOrRetrieveUseCaseProvider;
    this.androidLocationMapperProvider = androidLocationMapperProvider;
  }

  @Override
  public GuardianLocationHelper get() {
    // Calls get on all five providers each time, so every helper receives whatever those providers
    // hand out at that moment. The argument order must match GuardianLocationHelper's constructor.
    return newInstance(permissionsProviderProvider.get(), systemSettingsProviderProvider.get(), getLastLocationUseCaseProvider.get(), getLastLocationOrRetrieveUseCaseProvider.get(), androidLocationMapperProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static GuardianLocationHelper_Factory create(Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider, Provider<GetLastLocationOrRetrieveUseCase> getLastLocationOrRetrieveUseCaseProvider, Provider<AndroidLocationMapper> androidLocationMapperProvider) {
    return new GuardianLocationHelper_Factory(permissionsProviderProvider, systemSettingsProviderProvider, getLastLocationUseCaseProvider, getLastLocationOrRetrieveUseCaseProvider, androidLocationMapperProvider);
  }

  /**
   * Builds the helper directly from ready values, with no providers involved. get routes through
   * here.
   */
  public static GuardianLocationHelper newInstance(PermissionsProvider permissionsProvider, SystemSettingsProvider systemSettingsProvider, GetLastLocationUseCase getLastLocationUseCase, GetLastLocationOrRetrieveUseCase getLastLocationOrRetrieveUseCase, AndroidLocationMapper androidLocationMapper) {
    return new GuardianLocationHelper(permissionsProvider, systemSettingsProvider, getLastLocationUseCase, getLastLocationOrRetrieveUseCase, androidLocationMapper);
  }
}
