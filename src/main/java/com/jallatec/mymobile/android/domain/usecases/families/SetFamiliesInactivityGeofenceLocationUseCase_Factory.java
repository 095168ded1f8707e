/*
 * Supplies SetFamiliesInactivityGeofenceLocationUseCase to the injector. create() stores a
 * LocationTrackingRepository provider, and each get() resolves it and passes the repository to
 * newInstance, which constructs a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.families;

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetFamiliesInactivityGeofenceLocationUseCase_Factory implements Factory<SetFamiliesInactivityGeofenceLocationUseCase> {
  public final Provider<LocationTrackingRepository> repositoryProvider;

  /**
   * Assignment only; no repository is requested until get().
   */
  public SetFamiliesInactivityGeofenceLocationUseCase_Factory(Provider<LocationTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFamiliesInactivityGeofenceLocationUseCase get() {
    // A provider that throws makes get() throw before any use case exists.
    return newInstance(repositoryProvider.get());
  }

  public static SetFamiliesInactivityGeofenceLocationUseCase_Factory create(Provider<LocationTrackingRepository> repositoryProvider) {
    return new SetFamiliesInactivityGeofenceLocationUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction path that skips the provider.
   */
  public static SetFamiliesInactivityGeofenceLocationUseCase newInstance(LocationTrackingRepository repository) {
    return new SetFamiliesInactivityGeofenceLocationUseCase(repository);
  }
}
