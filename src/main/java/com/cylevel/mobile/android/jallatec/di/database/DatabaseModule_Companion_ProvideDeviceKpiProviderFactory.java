/*
 * Supplies the DeviceKpiProvider domain interface by combining the DeviceCapabilityProfiler and
 * the DatabaseGracefulFallbackManager through DatabaseModule.Companion.provideDeviceKpiProvider.
 * Its output type lives in the domain providers package while both inputs come from the Room data
 * source helpers, so it links those two layers. Providers are resolved per call, and a null result
 * is rejected.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler;
import com.jallatec.mymobile.android.domain.providers.DeviceKpiProvider;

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
public final class DatabaseModule_Companion_ProvideDeviceKpiProviderFactory implements Factory<DeviceKpiProvider> {
  // Resolved only inside get(). The profiler is the same type the timeout and resource factories
  // use.
  private final Provider<DeviceCapabilityProfiler> deviceProfilerProvider;

  private final Provider<DatabaseGracefulFallbackManager> fallbackManagerProvider;

  public DatabaseModule_Companion_ProvideDeviceKpiProviderFactory(Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<DatabaseGracefulFallbackManager> fallbackManagerProvider) {
    this.deviceProfilerProvider = deviceProfilerProvider;
    this.fallbackManagerProvider = fallbackManagerProvider;
  }

  // Resolves the profiler before the fallback manager, and the module is called on every
  // invocation.
  @Override
  public DeviceKpiProvider get() {
    return provideDeviceKpiProvider(deviceProfilerProvider.get(), fallbackManagerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDeviceKpiProviderFactory create(Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<DatabaseGracefulFallbackManager> fallbackManagerProvider) {
    return new DatabaseModule_Companion_ProvideDeviceKpiProviderFactory(deviceProfilerProvider, fallbackManagerProvider);
  }

  // A null from the module becomes a NullPointerException, so DeviceKpiProvider consumers receive
  // either a value or an exception.
  public static DeviceKpiProvider provideDeviceKpiProvider(DeviceCapabilityProfiler deviceProfiler, DatabaseGracefulFallbackManager fallbackManager) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDeviceKpiProvider(deviceProfiler, fallbackManager));
  }
}
