/*
 * Builds GetIsLocationTrackingServiceSleepingUseCase objects for Dagger. The only input is a
 * LocationTrackingRepository. Its Provider is stored by the constructor or by create and read
 * inside get, and the resulting repository is passed to newInstance, which performs the actual
 * constructor call.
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
public final class GetIsLocationTrackingServiceSleepingUseCase_Factory implements Factory<GetIsLocationTrackingServiceSleepingUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetIsLocationTrackingServiceSleepingUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetIsLocationTrackingServiceSleepingUseCase get() {
    // Not cached: two calls give two use cases, each built from whatever the repository Provider
    // returns at that time.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetIsLocationTrackingServiceSleepingUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetIsLocationTrackingServiceSleepingUseCase_Factory(locationTrackingRepositoryProvider);
  }

  // Can be called directly with a repository, skipping the Provider entirely.
  public static GetIsLocationTrackingServiceSleepingUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetIsLocationTrackingServiceSleepingUseCase(locationTrackingRepository);
  }
}
