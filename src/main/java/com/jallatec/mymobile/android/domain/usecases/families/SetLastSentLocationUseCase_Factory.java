/*
 * Constructs SetLastSentLocationUseCase objects for Dagger, each wired to a
 * LocationTrackingRepository. create and the constructor only store the repository Provider. get
 * resolves it when a use case is requested and passes the result to newInstance.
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
public final class SetLastSentLocationUseCase_Factory implements Factory<SetLastSentLocationUseCase> {
  public final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  public SetLastSentLocationUseCase_Factory(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public SetLastSentLocationUseCase get() {
    // Returns one new use case per call, built around whatever repository the Provider yields at
    // that moment; nothing here caches either object.
    return newInstance(locationTrackingRepositoryProvider.get());
  }

  public static SetLastSentLocationUseCase_Factory create(
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider) {
    return new SetLastSentLocationUseCase_Factory(locationTrackingRepositoryProvider);
  }

  // Plain constructor call, shared by get and by direct callers.
  public static SetLastSentLocationUseCase newInstance(
      LocationTrackingRepository locationTrackingRepository) {
    return new SetLastSentLocationUseCase(locationTrackingRepository);
  }
}
