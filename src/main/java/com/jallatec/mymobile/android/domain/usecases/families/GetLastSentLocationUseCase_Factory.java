/*
 * Constructs GetLastSentLocationUseCase objects for Dagger around a LocationTrackingRepository.
 * The static create pairs a factory with a repository Provider. Each get then fetches the
 * repository from it and calls newInstance, a plain wrapper around the constructor.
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
public final class GetLastSentLocationUseCase_Factory implements Factory<GetLastSentLocationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetLastSentLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetLastSentLocationUseCase get() {
    // The repository is fetched on each call rather than when the factory is built, so no
    // repository is requested until a use case is needed.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetLastSentLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetLastSentLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  // Takes a repository that has already been resolved.
  public static GetLastSentLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetLastSentLocationUseCase(locationTrackingRepository);
  }
}
