/*
 * Builds RetrieveLocationUseCase objects for Dagger from two providers, one for a
 * LocationRepository and one for a VsLogProvider. The constructor or the static create() stores
 * both providers without calling them. get() then resolves each one and hands them to
 * newInstance(), which runs the use case constructor, so every get() yields a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.location;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.LocationRepository;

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
    "rawtypes"
})
public final class RetrieveLocationUseCase_Factory implements Factory<RetrieveLocationUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public RetrieveLocationUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public RetrieveLocationUseCase get() {
    // Resolves the repository before the log provider; a null provider field only fails here, with
    // a NullPointerException, because the constructor never checks it.
    return newInstance(locationRepositoryProvider.get(), vsLogProvider.get());
  }

  public static RetrieveLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new RetrieveLocationUseCase_Factory(locationRepositoryProvider, vsLogProvider);
  }

  public static RetrieveLocationUseCase newInstance(LocationRepository locationRepository,
      VsLogProvider vsLogProvider) {
    return new RetrieveLocationUseCase(locationRepository, vsLogProvider);
  }
}
