/*
 * Dagger factory for VersionUpdateManagerImpl. It keeps one provider per constructor argument and
 * builds the manager from them on request. Nothing is resolved when the factory is made; each
 * dependency is fetched from its provider only inside get().
 */
package com.jallatec.mymobile.android.domain.helpers.versionupdate;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Turns off unchecked, raw-type and Kotlin-internal access warnings for this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionUpdateManagerImpl_Factory implements Factory<VersionUpdateManagerImpl> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public VersionUpdateManagerImpl_Factory(Provider<AppConfigManager> appConfigManagerProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Returns a new manager on every call, with the config, device-info and log dependencies taken
  // from their providers at that moment. Keeping a single instance is up to the caller.
  @Override
  public VersionUpdateManagerImpl get() {
    return newInstance(appConfigManagerProvider.get(), deviceInfoProviderProvider.get(), vsLogProviderProvider.get());
  }

  public static VersionUpdateManagerImpl_Factory create(Provider<AppConfigManager> appConfigManagerProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new VersionUpdateManagerImpl_Factory(appConfigManagerProvider, deviceInfoProviderProvider, vsLogProviderProvider);
  }

  // Builds the manager straight from ready dependencies, without providers.
  public static VersionUpdateManagerImpl newInstance(AppConfigManager appConfigManager, DeviceInfoProvider deviceInfoProvider, VsLogProvider vsLogProvider) {
    return new VersionUpdateManagerImpl(appConfigManager, deviceInfoProvider, vsLogProvider);
  }
}
