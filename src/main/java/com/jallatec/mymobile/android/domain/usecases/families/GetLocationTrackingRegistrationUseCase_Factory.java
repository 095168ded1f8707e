/*
 * Makes GetLocationTrackingRegistrationUseCase objects for Dagger, each constructed with a
 * LocationTrackingRepository. The Provider for that repository is kept in a final field. get
 * resolves it and delegates to newInstance, and create is a static shortcut for the constructor.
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
public final class GetLocationTrackingRegistrationUseCase_Factory implements Factory<GetLocationTrackingRegistrationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetLocationTrackingRegistrationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetLocationTrackingRegistrationUseCase get() {
    // Produces a separate use case per call; nothing here is scoped, so repeated requests do not
    // share an instance unless an outer wrapper caches it.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetLocationTrackingRegistrationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetLocationTrackingRegistrationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  // Used by get, and also callable with a repository obtained elsewhere.
  public static GetLocationTrackingRegistrationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetLocationTrackingRegistrationUseCase(locationTrackingRepository);
  }
}
