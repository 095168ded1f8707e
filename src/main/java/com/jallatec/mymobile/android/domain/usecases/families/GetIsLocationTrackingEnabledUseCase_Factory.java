/*
 * Creates GetIsLocationTrackingEnabledUseCase objects for Dagger from one dependency, a
 * LocationTrackingRepository. Construction runs in order: create, then the constructor storing the
 * Provider, then get on demand, which fetches the repository and delegates to newInstance.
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
public final class GetIsLocationTrackingEnabledUseCase_Factory implements Factory<GetIsLocationTrackingEnabledUseCase> {
  // Held unresolved, so the repository is only requested when a use case is actually built.
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetIsLocationTrackingEnabledUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetIsLocationTrackingEnabledUseCase get() {
    // No scope is named above, so every call returns a distinct use case instance.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetIsLocationTrackingEnabledUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetIsLocationTrackingEnabledUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static GetIsLocationTrackingEnabledUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetIsLocationTrackingEnabledUseCase(locationTrackingRepository);
  }
}
