/*
 * Supplies the DatabaseSmartTimeoutManager by passing a DeviceCapabilityProfiler and a
 * VsLogProvider to DatabaseModule.Companion.provideDatabaseSmartTimeoutManager. The manager is an
 * input to both the DatabaseInitializer factory and the DatabaseManager factory in this package.
 * Each get() builds it afresh through the module, and a null result is rejected.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseSmartTimeoutManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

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
public final class DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory implements Factory<DatabaseSmartTimeoutManager> {
  // Provider rather than value, so the profiler is not requested until get() runs.
  private final Provider<DeviceCapabilityProfiler> deviceProfilerProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory(Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.deviceProfilerProvider = deviceProfilerProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Each call resolves both providers, the profiler before the logger, and calls the module method
  // again.
  @Override
  public DatabaseSmartTimeoutManager get() {
    return provideDatabaseSmartTimeoutManager(deviceProfilerProvider.get(), vsLogProviderProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory create(Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory(deviceProfilerProvider, vsLogProviderProvider);
  }

  // Lets a caller supply values that are already built. A null module result is turned into a
  // NullPointerException.
  public static DatabaseSmartTimeoutManager provideDatabaseSmartTimeoutManager(DeviceCapabilityProfiler deviceProfiler, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseSmartTimeoutManager(deviceProfiler, vsLogProvider));
  }
}
