/*
 * Supplies a DatabaseResourceManager, which
 * DatabaseModule.Companion.provideDatabaseResourceManager makes from a DeviceCapabilityProfiler
 * and a VsLogProvider. The profiler type matches the output of the profiler factory in this
 * package. The resulting manager is passed on only to the DatabaseInitializer factory. The factory
 * holds providers, not instances, and checks the module result for null.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseResourceManager;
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
public final class DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory implements Factory<DatabaseResourceManager> {
  // The timeout and KPI factories consume the same profiler type, so all three depend on a
  // profiler binding being present in the graph.
  private final Provider<DeviceCapabilityProfiler> deviceCapabilityProfilerProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory(Provider<DeviceCapabilityProfiler> deviceCapabilityProfilerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.deviceCapabilityProfilerProvider = deviceCapabilityProfilerProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Resolves the profiler first and then the logger, and keeps no result between calls.
  @Override
  public DatabaseResourceManager get() {
    return provideDatabaseResourceManager(deviceCapabilityProfilerProvider.get(), vsLogProviderProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory create(Provider<DeviceCapabilityProfiler> deviceCapabilityProfilerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory(deviceCapabilityProfilerProvider, vsLogProviderProvider);
  }

  // Throws NullPointerException instead of returning a null manager.
  public static DatabaseResourceManager provideDatabaseResourceManager(DeviceCapabilityProfiler deviceCapabilityProfiler, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseResourceManager(deviceCapabilityProfiler, vsLogProvider));
  }
}
