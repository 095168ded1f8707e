/*
 * Supplies ClearUnprotectedGeofencesUseCase to Dagger from a single UnprotectedRepository
 * Provider. get() resolves the Provider and forwards its value to newInstance(), the one place
 * that calls the constructor, so a change to the constructor only has to be mirrored there.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence;

import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearUnprotectedGeofencesUseCase_Factory implements Factory<ClearUnprotectedGeofencesUseCase> {
  public final Provider<UnprotectedRepository> unprotectedRepositoryProvider;

  public ClearUnprotectedGeofencesUseCase_Factory(
      Provider<UnprotectedRepository> unprotectedRepositoryProvider) {
    this.unprotectedRepositoryProvider = unprotectedRepositoryProvider;
  }

  /**
   * Runs once per request for the use case; each call asks the Provider again and builds a new
   * instance.
   */
  @Override
  public ClearUnprotectedGeofencesUseCase get() {
    return newInstance(unprotectedRepositoryProvider.get());
  }

  public static ClearUnprotectedGeofencesUseCase_Factory create(
      Provider<UnprotectedRepository> unprotectedRepositoryProvider) {
    return new ClearUnprotectedGeofencesUseCase_Factory(unprotectedRepositoryProvider);
  }

  public static ClearUnprotectedGeofencesUseCase newInstance(
      UnprotectedRepository unprotectedRepository) {
    return new ClearUnprotectedGeofencesUseCase(unprotectedRepository);
  }
}
