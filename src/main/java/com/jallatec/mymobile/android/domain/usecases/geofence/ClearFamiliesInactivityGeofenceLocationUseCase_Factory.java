/*
 * Supplies ClearFamiliesInactivityGeofenceLocationUseCase to Dagger. create() stores a Provider of
 * LocationTrackingRepository, and each get() resolves that Provider and passes the result to
 * newInstance(), which calls the constructor. No use case is cached here, so every get() returns a
 * fresh object.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence;

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearFamiliesInactivityGeofenceLocationUseCase_Factory implements Factory<ClearFamiliesInactivityGeofenceLocationUseCase> {
  /**
   * Held for the factory's whole life; whether it returns one shared repository or a new one on
   * each call depends on its binding, not on this class.
   */
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public ClearFamiliesInactivityGeofenceLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public ClearFamiliesInactivityGeofenceLocationUseCase get() {
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static ClearFamiliesInactivityGeofenceLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new ClearFamiliesInactivityGeofenceLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static ClearFamiliesInactivityGeofenceLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new ClearFamiliesInactivityGeofenceLocationUseCase(locationTrackingRepository);
  }
}
