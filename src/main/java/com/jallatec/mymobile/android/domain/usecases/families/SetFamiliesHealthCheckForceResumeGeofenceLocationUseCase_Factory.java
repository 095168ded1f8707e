/*
 * Builds SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase objects for Dagger with a single
 * dependency, a LocationTrackingRepository. Control runs from create, which wraps the Provider, to
 * get, which resolves the repository, to newInstance, which passes it to the use case constructor.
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
public final class SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory implements Factory<SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase> {
  // Kept as a Provider rather than a repository, so resolving it is deferred until get runs and is
  // repeated on every call.
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase get() {
    // No scope is named above, so each call yields a new use case.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase(locationTrackingRepository);
  }
}
