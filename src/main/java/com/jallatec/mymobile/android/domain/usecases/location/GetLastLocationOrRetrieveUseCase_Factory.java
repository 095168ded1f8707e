/*
 * A Dagger factory for GetLastLocationOrRetrieveUseCase that takes its LocationRepository from a
 * Provider and builds a new, unscoped use case on every get().
 */
package com.jallatec.mymobile.android.domain.usecases.location;

import com.jallatec.mymobile.android.domain.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastLocationOrRetrieveUseCase_Factory implements Factory<GetLastLocationOrRetrieveUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public GetLastLocationOrRetrieveUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Dagger calls this for each injection point. Nothing is cached between calls.
   */
  @Override
  public GetLastLocationOrRetrieveUseCase get() {
    // The repository is looked up at this moment, not when the factory is created.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLastLocationOrRetrieveUseCase_Factory create(Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLastLocationOrRetrieveUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * This shared constructor call also serves code that already has a repository and no provider.
   */
  public static GetLastLocationOrRetrieveUseCase newInstance(LocationRepository locationRepository) {
    return new GetLastLocationOrRetrieveUseCase(locationRepository);
  }
}
