/*
 * Supplies GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase instances to Dagger, each
 * built around a LocationTrackingRepository. The factory keeps only a Provider for that
 * repository. get resolves it and forwards the result to newInstance, which calls the use case
 * constructor. create is the static entry point that wraps a given Provider.
 */
package com.jallatec.mymobile.android.domain.usecases.families;

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory implements Factory<GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase get() {
    // Each call resolves the repository Provider again and constructs a separate use case; whether
    // repositories are shared is decided by that Provider's binding, not here.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase(locationTrackingRepository);
  }
}
