/*
 * Provides GetLastSentLocationTimestampUseCase instances to Dagger, each built from a
 * LocationTrackingRepository. get is the only method that reads the stored Provider; it resolves
 * the repository and hands it to newInstance, which wraps the use case constructor.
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
public final class GetLastSentLocationTimestampUseCase_Factory implements Factory<GetLastSentLocationTimestampUseCase> {
  // Set once in the constructor and final, so one factory always draws from the same Provider.
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public GetLastSentLocationTimestampUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public GetLastSentLocationTimestampUseCase get() {
    // Returns a new use case each time, since this factory names no scope.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static GetLastSentLocationTimestampUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new GetLastSentLocationTimestampUseCase_Factory(locationTrackingRepositoryProvider);
  }

  public static GetLastSentLocationTimestampUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new GetLastSentLocationTimestampUseCase(locationTrackingRepository);
  }
}
