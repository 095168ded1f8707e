/*
 * Produces SetLocationTrackingRegistrationUseCase objects for Dagger, each using one
 * LocationTrackingRepository. The factory holds that repository's Provider. get fetches the
 * repository on each call and hands it to newInstance, the static method that invokes the use case
 * constructor. create offers a static way to build the factory.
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
public final class SetLocationTrackingRegistrationUseCase_Factory implements Factory<SetLocationTrackingRegistrationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public SetLocationTrackingRegistrationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public SetLocationTrackingRegistrationUseCase get() {
    // Because no scope is named above, two calls return two separate use cases even if the
    // Provider returns the same repository.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static SetLocationTrackingRegistrationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new SetLocationTrackingRegistrationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static SetLocationTrackingRegistrationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new SetLocationTrackingRegistrationUseCase(locationTrackingRepository);
  }
}
