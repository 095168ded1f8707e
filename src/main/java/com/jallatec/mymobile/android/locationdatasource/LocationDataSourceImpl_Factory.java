/*
 * Builds LocationDataSourceImpl for Dagger's object graph from seven providers: a logger, a
 * coroutine scope, the fused location client, two mappers, the service config manager and a
 * Context. The constructor only stores the providers, and nothing is resolved until get(). get()
 * reads each provider and hands the values to newInstance in constructor order. The static create
 * and newInstance let wiring code build either the factory or the data source itself.
 */
package com.jallatec.mymobile.android.locationdatasource;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainAddressMapper;
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainLocationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata means the factory caches nothing, so each get() makes a new
 * LocationDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDataSourceImpl_Factory implements Factory<LocationDataSourceImpl> {
  private final Provider<VsLogProvider> loggerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<DomainLocationMapper> domainLocationMapperProvider;

  private final Provider<DomainAddressMapper> domainAddressMapperProvider;

  private final Provider<ServiceConfigManager> serviceConfigManagerProvider;

  // The qualifier listed in the class annotation applies here: this must supply the Context bound
  // under the ApplicationContext qualifier.
  private final Provider<Context> contextProvider;

  public LocationDataSourceImpl_Factory(Provider<VsLogProvider> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DomainLocationMapper> domainLocationMapperProvider,
      Provider<DomainAddressMapper> domainAddressMapperProvider,
      Provider<ServiceConfigManager> serviceConfigManagerProvider,
      Provider<Context> contextProvider) {
    // Providers are stored unread; resolving them here would fix one value for every later get().
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.domainLocationMapperProvider = domainLocationMapperProvider;
    this.domainAddressMapperProvider = domainAddressMapperProvider;
    this.serviceConfigManagerProvider = serviceConfigManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSourceImpl get() {
    // Providers are read at each call, so a provider that makes fresh objects gives every data
    // source its own instances.
    return newInstance(loggerProvider.get(), coroutineScopeProvider.get(), fusedLocationProviderClientProvider.get(), domainLocationMapperProvider.get(), domainAddressMapperProvider.get(), serviceConfigManagerProvider.get(), contextProvider.get());
  }

  // Gives the same result as the constructor; component wiring calls this static form.
  public static LocationDataSourceImpl_Factory create(Provider<VsLogProvider> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DomainLocationMapper> domainLocationMapperProvider,
      Provider<DomainAddressMapper> domainAddressMapperProvider,
      Provider<ServiceConfigManager> serviceConfigManagerProvider,
      Provider<Context> contextProvider) {
    return new LocationDataSourceImpl_Factory(loggerProvider, coroutineScopeProvider, fusedLocationProviderClientProvider, domainLocationMapperProvider, domainAddressMapperProvider, serviceConfigManagerProvider, contextProvider);
  }

  // Both get() and direct callers go through here, so a change to the constructor's parameters
  // only needs this call and the provider list updated.
  public static LocationDataSourceImpl newInstance(VsLogProvider logger,
      CoroutineScope coroutineScope, FusedLocationProviderClient fusedLocationProviderClient,
      DomainLocationMapper domainLocationMapper, DomainAddressMapper domainAddressMapper,
      ServiceConfigManager serviceConfigManager, Context context) {
    return new LocationDataSourceImpl(logger, coroutineScope, fusedLocationProviderClient, domainLocationMapper, domainAddressMapper, serviceConfigManager, context);
  }
}
