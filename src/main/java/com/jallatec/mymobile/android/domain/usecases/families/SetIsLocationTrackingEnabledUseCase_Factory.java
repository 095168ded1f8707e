/*
 * Creates SetIsLocationTrackingEnabledUseCase objects for Dagger from a
 * LocationTrackingRepository. The factory stores a Provider, and each get call asks it for a
 * repository and passes that to newInstance, which calls the use case constructor.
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
public final class SetIsLocationTrackingEnabledUseCase_Factory implements Factory<SetIsLocationTrackingEnabledUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public SetIsLocationTrackingEnabledUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public SetIsLocationTrackingEnabledUseCase get() {
    // Never caches: each call builds a fresh use case, and whether its repository is shared with
    // other use cases depends on the Provider's binding.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static SetIsLocationTrackingEnabledUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new SetIsLocationTrackingEnabledUseCase_Factory(locationTrackingRepositoryProvider);
  }

  // Static wrapper over the constructor for callers that already hold a repository.
  public static SetIsLocationTrackingEnabledUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new SetIsLocationTrackingEnabledUseCase(locationTrackingRepository);
  }
}
