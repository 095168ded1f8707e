/*
 * Supplies a user agent provider object from device info, app info and locale providers. get()
 * resolves the three dependencies in that order and passes them to the static helper, which calls
 * GraphQLDataSourceModule.Companion and rejects a null result. The value is typed only as Object,
 * whereas the API client factory in this package takes a UserAgentProvider.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory implements Factory<Object> {
  // First argument; it is queried before the app info and locale providers in each get().
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private final Provider<AppInfoProvider> appInfoProviderProvider;

  // The locale factory in this package returns LocaleProvider, the type this field expects.
  private final Provider<LocaleProvider> localeProviderProvider;

  public GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<LocaleProvider> localeProviderProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  // Example: three get() calls mean nine provider lookups and three module calls, since nothing is
  // cached.
  @Override
  public Object get() {
    return providesUserAgentProvider(deviceInfoProviderProvider.get(), appInfoProviderProvider.get(), localeProviderProvider.get());
  }

  public static GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory(deviceInfoProviderProvider, appInfoProviderProvider, localeProviderProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static Object providesUserAgentProvider(DeviceInfoProvider deviceInfoProvider, AppInfoProvider appInfoProvider, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.providesUserAgentProvider(deviceInfoProvider, appInfoProvider, localeProvider));
  }
}
