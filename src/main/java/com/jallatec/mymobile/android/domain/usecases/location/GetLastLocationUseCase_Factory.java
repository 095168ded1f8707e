/*
 * Supplies GetLastLocationUseCase to Dagger by passing a LocationRepository from its provider to
 * the use case constructor.
 */
package com.jallatec.mymobile.android.domain.usecases.location;

import com.jallatec.mymobile.android.domain.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each request for the use case creates a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastLocationUseCase_Factory implements Factory<GetLastLocationUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public GetLastLocationUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLastLocationUseCase get() {
    // The provider is resolved per call. Sharing the repository between use cases depends on how
    // the repository itself is bound.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLastLocationUseCase_Factory create(Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLastLocationUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * get() and direct callers both build the use case through this method.
   */
  public static GetLastLocationUseCase newInstance(LocationRepository locationRepository) {
    return new GetLastLocationUseCase(locationRepository);
  }
}
