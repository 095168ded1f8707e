/*
 * Supplies SetIsLocationTrackingServiceSleepingUseCase instances to Dagger. It holds one Provider
 * of LocationTrackingRepository, given either to the constructor or to the static create. get
 * pulls the repository from it and forwards it to newInstance, where the use case is constructed.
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
public final class SetIsLocationTrackingServiceSleepingUseCase_Factory implements Factory<SetIsLocationTrackingServiceSleepingUseCase> {
  // Final and assigned once, so every use case this factory builds draws its repository from the
  // same Provider.
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public SetIsLocationTrackingServiceSleepingUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public SetIsLocationTrackingServiceSleepingUseCase get() {
    // No scope is named above, so each call returns a distinct instance.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static SetIsLocationTrackingServiceSleepingUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new SetIsLocationTrackingServiceSleepingUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static SetIsLocationTrackingServiceSleepingUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new SetIsLocationTrackingServiceSleepingUseCase(locationTrackingRepository);
  }
}
