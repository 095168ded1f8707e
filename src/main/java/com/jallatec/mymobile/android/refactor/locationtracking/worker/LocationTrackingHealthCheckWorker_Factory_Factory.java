/*
 * Supplies Dagger with the Factory nested in LocationTrackingHealthCheckWorker, built from five
 * dependency providers kept in fields. The providers are stored once, through create or the
 * constructor, and get forwards them to newInstance without calling get on any of them, so the
 * geofence manager, both use cases, the dispatcher and the debug notifications provider are not
 * resolved here. Every call to get builds a fresh Factory and nothing is cached, since the scope
 * metadata is empty.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.worker;

import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.RetrieveLocationUseCase;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves this binding unscoped, and the only qualifier recorded is
 * IoDispatcher, the one the CoroutineDispatcher dependency is requested with.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class LocationTrackingHealthCheckWorker_Factory_Factory implements Factory<LocationTrackingHealthCheckWorker.Factory> {
  public final Provider<GeofenceManager> geofenceManagerProvider;

  public final Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider;

  public final Provider<RetrieveLocationUseCase> retrieveLocationUseCaseProvider;

  /**
   * Requested with the IoDispatcher qualifier, so it resolves to that qualified dispatcher binding
   * rather than to an unqualified CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider;

  public LocationTrackingHealthCheckWorker_Factory_Factory(
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider,
      Provider<RetrieveLocationUseCase> retrieveLocationUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.getFamiliesInactivityGeofenceLocationUseCaseProvider = getFamiliesInactivityGeofenceLocationUseCaseProvider;
    this.retrieveLocationUseCaseProvider = retrieveLocationUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.familiesDebugNotificationsProviderProvider = familiesDebugNotificationsProviderProvider;
  }

  /**
   * Passes the providers themselves rather than their values, so each dependency is resolved only
   * when the created Factory calls get on it, and an unscoped binding may yield a new object on
   * each such call.
   */
  @Override
  public LocationTrackingHealthCheckWorker.Factory get() {
    // The dagger.internal Provider fields are accepted by the javax.inject.Provider parameters of
    // newInstance, which compiles only because the Dagger type is a subtype of the javax.inject
    // one.
    return newInstance(geofenceManagerProvider, getFamiliesInactivityGeofenceLocationUseCaseProvider, retrieveLocationUseCaseProvider, coroutineDispatcherProvider, familiesDebugNotificationsProviderProvider);
  }

  /**
   * Builds the same object as the constructor; it exists so callers have a static entry point that
   * takes the providers in the same order.
   */
  public static LocationTrackingHealthCheckWorker_Factory_Factory create(
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider,
      Provider<RetrieveLocationUseCase> retrieveLocationUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider) {
    return new LocationTrackingHealthCheckWorker_Factory_Factory(geofenceManagerProvider, getFamiliesInactivityGeofenceLocationUseCaseProvider, retrieveLocationUseCaseProvider, coroutineDispatcherProvider, familiesDebugNotificationsProviderProvider);
  }

  /**
   * Builds a new Factory on every call and hands the providers over unresolved, in the order the
   * Factory constructor declares them.
   */
  public static LocationTrackingHealthCheckWorker.Factory newInstance(
      javax.inject.Provider<GeofenceManager> geofenceManagerProvider,
      javax.inject.Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider,
      javax.inject.Provider<RetrieveLocationUseCase> retrieveLocationUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      javax.inject.Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider) {
    return new LocationTrackingHealthCheckWorker.Factory(geofenceManagerProvider, getFamiliesInactivityGeofenceLocationUseCaseProvider, retrieveLocationUseCaseProvider, coroutineDispatcherProvider, familiesDebugNotificationsProviderProvider);
  }
}
