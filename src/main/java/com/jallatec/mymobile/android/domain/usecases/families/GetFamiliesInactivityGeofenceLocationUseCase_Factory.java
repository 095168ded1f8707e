/*
 * Supplies GetFamiliesInactivityGeofenceLocationUseCase to the injector. create() stores a
 * LocationTrackingRepository provider, and each get() resolves it and wraps the repository in a
 * new use case through newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.families;

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFamiliesInactivityGeofenceLocationUseCase_Factory implements Factory<GetFamiliesInactivityGeofenceLocationUseCase> {
  /**
   * Kept as a provider so the repository is resolved on each get() call, not when the factory is
   * built.
   */
  public final Provider<LocationTrackingRepository> repositoryProvider;

  public GetFamiliesInactivityGeofenceLocationUseCase_Factory(Provider<LocationTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFamiliesInactivityGeofenceLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFamiliesInactivityGeofenceLocationUseCase_Factory create(Provider<LocationTrackingRepository> repositoryProvider) {
    return new GetFamiliesInactivityGeofenceLocationUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetFamiliesInactivityGeofenceLocationUseCase newInstance(LocationTrackingRepository repository) {
    return new GetFamiliesInactivityGeofenceLocationUseCase(repository);
  }
}
