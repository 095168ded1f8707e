/*
 * Builds UserAgentProviderImpl for Dagger from a DeviceInfoProvider, an AppInfoProvider and a
 * LocaleProvider, each taken from its own Dagger provider when get is called. All three
 * dependencies are interfaces, so the component picks their implementations, for example the
 * DeviceInfoProviderImpl made by its own factory. Nothing is cached, so each get call gives a new
 * instance.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentProviderImpl_Factory implements Factory<UserAgentProviderImpl> {
  /**
   * Holds the Dagger provider for DeviceInfoProvider, not the interface instance itself.
   */
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<LocaleProvider> localeProvider;

  public UserAgentProviderImpl_Factory(Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocaleProvider> localeProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UserAgentProviderImpl get() {
    // Resolves device info, then app info, then locale, following Java's left-to-right argument
    // order.
    return newInstance(deviceInfoProvider.get(), appInfoProvider.get(), localeProvider.get());
  }

  public static UserAgentProviderImpl_Factory create(Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocaleProvider> localeProvider) {
    return new UserAgentProviderImpl_Factory(deviceInfoProvider, appInfoProvider, localeProvider);
  }

  /**
   * Direct construction path for callers that already have all three dependencies.
   */
  public static UserAgentProviderImpl newInstance(DeviceInfoProvider deviceInfoProvider,
      AppInfoProvider appInfoProvider, LocaleProvider localeProvider) {
    return new UserAgentProviderImpl(deviceInfoProvider, appInfoProvider, localeProvider);
  }
}
