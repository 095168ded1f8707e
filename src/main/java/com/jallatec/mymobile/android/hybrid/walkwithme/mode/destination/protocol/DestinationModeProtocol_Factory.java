/*
 * Dagger factory that builds a DestinationModeProtocol from a GeofenceManager, a CoroutineScope
 * and a CoroutineDispatcher. The three providers are stored at construction and asked for values
 * only in get(). Each get() makes a new protocol through newInstance, and create is a static
 * wrapper around the constructor.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol;

import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DestinationModeProtocol_Factory implements Factory<DestinationModeProtocol> {
  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Keeps the providers untouched, so nothing is resolved until get() runs.
  public DestinationModeProtocol_Factory(Provider<GeofenceManager> geofenceManagerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DestinationModeProtocol get() {
    // Providers are read in constructor order, geofence manager first. A throwing provider stops
    // the build.
    return newInstance(geofenceManagerProvider.get(), applicationScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static DestinationModeProtocol_Factory create(Provider<GeofenceManager> geofenceManagerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DestinationModeProtocol_Factory(geofenceManagerProvider, applicationScopeProvider, ioDispatcherProvider);
  }

  // Direct construction from resolved values, in the argument order of the protocol's constructor.
  public static DestinationModeProtocol newInstance(GeofenceManager geofenceManager, CoroutineScope applicationScope, CoroutineDispatcher ioDispatcher) {
    return new DestinationModeProtocol(geofenceManager, applicationScope, ioDispatcher);
  }
}
