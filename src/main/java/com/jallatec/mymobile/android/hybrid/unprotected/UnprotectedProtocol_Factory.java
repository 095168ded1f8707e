/*
 * Dagger factory for UnprotectedProtocol that holds one javax.inject Provider per constructor
 * argument. On each get() it asks every provider for a value and passes the eight values to the
 * constructor through newInstance. create wraps a set of providers into a factory. newInstance
 * builds the protocol from values the caller already has, so it can skip the providers.
 */
package com.jallatec.mymobile.android.hybrid.unprotected;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named in ScopeMetadata, and get() below keeps nothing between calls, so each call
 * yields a new UnprotectedProtocol.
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
public final class UnprotectedProtocol_Factory implements Factory<UnprotectedProtocol> {
  // Like every provider field here, this one is read only inside get(). Its value is fetched each
  // time a protocol is built, not when the factory is made.
  private final Provider<Context> contextProvider;

  private final Provider<UnprotectedUseCase> unprotectedUseCaseProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  // The scope and the dispatcher come through two separate providers. Which instances they return
  // is decided by the bindings that supply them, not by this class.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceUidProvider> deviceUidProviderProvider;

  // Stores the providers without calling them, so building the factory creates no dependency. The
  // same provider objects serve every later get().
  public UnprotectedProtocol_Factory(Provider<Context> contextProvider, Provider<UnprotectedUseCase> unprotectedUseCaseProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    this.contextProvider = contextProvider;
    this.unprotectedUseCaseProvider = unprotectedUseCaseProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
  }

  // Calls the eight providers left to right, which is Java's argument evaluation order, and hands
  // their values to newInstance. A provider that throws stops the build before any
  // UnprotectedProtocol exists.
  @Override
  public UnprotectedProtocol get() {
    return newInstance(contextProvider.get(), unprotectedUseCaseProvider.get(), permissionsProviderProvider.get(), systemSettingsProviderProvider.get(), geofenceManagerProvider.get(), applicationScopeProvider.get(), ioDispatcherProvider.get(), deviceUidProviderProvider.get());
  }

  // Static entry point that takes the providers in the same order as the constructor and adds
  // nothing beyond new.
  public static UnprotectedProtocol_Factory create(Provider<Context> contextProvider, Provider<UnprotectedUseCase> unprotectedUseCaseProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    return new UnprotectedProtocol_Factory(contextProvider, unprotectedUseCaseProvider, permissionsProviderProvider, systemSettingsProviderProvider, geofenceManagerProvider, applicationScopeProvider, ioDispatcherProvider, deviceUidProviderProvider);
  }

  // Builds the protocol from values already in hand. get() routes through here, so this is the one
  // call tied to the protocol's constructor signature.
  public static UnprotectedProtocol newInstance(Context context, UnprotectedUseCase unprotectedUseCase, PermissionsProvider permissionsProvider, SystemSettingsProvider systemSettingsProvider, GeofenceManager geofenceManager, CoroutineScope applicationScope, CoroutineDispatcher ioDispatcher, DeviceUidProvider deviceUidProvider) {
    return new UnprotectedProtocol(context, unprotectedUseCase, permissionsProvider, systemSettingsProvider, geofenceManager, applicationScope, ioDispatcher, deviceUidProvider);
  }
}
