/*
 * Builds ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase instances for Dagger from a
 * LocationTrackingRepository Provider. create() wraps the Provider, and get() resolves it and
 * hands the repository to newInstance(), which calls the constructor, so each get() yields a new
 * use case.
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
public final class ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory implements Factory<ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  /**
   * The repository is fetched here rather than in the constructor, so a failure in its Provider
   * surfaces only when a use case is requested.
   */
  @Override
  public ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase get() {
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  /**
   * Direct construction that bypasses Dagger and takes a repository the caller already holds.
   */
  public static ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase(locationTrackingRepository);
  }
}
