/*
 * Supplies the DeviceCapabilityProfiler, the common input of the timeout, resource, KPI and
 * initializer factories in this package. get() resolves a Context, an IO coroutine dispatcher and
 * a VsLogProvider and passes them to DatabaseModule.Companion.provideDeviceCapabilityProfiler.
 * None of its own inputs come from another database factory here, so it sits at the root of that
 * chain.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import android.content.Context;
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory implements Factory<DeviceCapabilityProfiler> {
  private final Provider<Context> contextProvider;

  // Resolved on each get() like the other providers, and nothing is read at construction.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Resolves the Context, then the dispatcher, then the logger.
  @Override
  public DeviceCapabilityProfiler get() {
    return provideDeviceCapabilityProfiler(contextProvider.get(), ioDispatcherProvider.get(), vsLogProviderProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory(contextProvider, ioDispatcherProvider, vsLogProviderProvider);
  }

  // Direct static path to the module method with a null check. A null profiler surfaces here as a
  // NullPointerException rather than later in the factories that use it.
  public static DeviceCapabilityProfiler provideDeviceCapabilityProfiler(Context context, CoroutineDispatcher ioDispatcher, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDeviceCapabilityProfiler(context, ioDispatcher, vsLogProvider));
  }
}
