/*
 * Builds ClearAllGeofencesUseCase instances for Dagger by combining three other use cases, each
 * taken from its own Provider. create() wraps the three Providers in a factory, and get() resolves
 * them and passes the results to newInstance(), which calls the constructor. The factory keeps no
 * use case of its own, so every get() call returns a new object built from freshly requested
 * dependencies.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearAllGeofencesUseCase_Factory implements Factory<ClearAllGeofencesUseCase> {
  /**
   * Supplies the inactivity-clearing use case; like the other two Providers it is only asked for a
   * value inside get(), never when the factory is built.
   */
  public final Provider<ClearFamiliesInactivityGeofenceLocationUseCase> clearFamiliesInactivityUseCaseProvider;

  public final Provider<ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase> clearFamiliesHealthCheckForceResumeUseCaseProvider;

  public final Provider<ClearUnprotectedGeofencesUseCase> clearUnprotectedGeofencesUseCaseProvider;

  public ClearAllGeofencesUseCase_Factory(
      Provider<ClearFamiliesInactivityGeofenceLocationUseCase> clearFamiliesInactivityUseCaseProvider,
      Provider<ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase> clearFamiliesHealthCheckForceResumeUseCaseProvider,
      Provider<ClearUnprotectedGeofencesUseCase> clearUnprotectedGeofencesUseCaseProvider) {
    this.clearFamiliesInactivityUseCaseProvider = clearFamiliesInactivityUseCaseProvider;
    this.clearFamiliesHealthCheckForceResumeUseCaseProvider = clearFamiliesHealthCheckForceResumeUseCaseProvider;
    this.clearUnprotectedGeofencesUseCaseProvider = clearUnprotectedGeofencesUseCaseProvider;
  }

  /**
   * Resolves all three Providers on each call, in argument order because Java evaluates arguments
   * left to right; if one of them throws, the later ones are not asked and no use case is built.
   */
  @Override
  public ClearAllGeofencesUseCase get() {
    return newInstance(clearFamiliesInactivityUseCaseProvider.get(), clearFamiliesHealthCheckForceResumeUseCaseProvider.get(), clearUnprotectedGeofencesUseCaseProvider.get());
  }

  public static ClearAllGeofencesUseCase_Factory create(
      Provider<ClearFamiliesInactivityGeofenceLocationUseCase> clearFamiliesInactivityUseCaseProvider,
      Provider<ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase> clearFamiliesHealthCheckForceResumeUseCaseProvider,
      Provider<ClearUnprotectedGeofencesUseCase> clearUnprotectedGeofencesUseCaseProvider) {
    return new ClearAllGeofencesUseCase_Factory(clearFamiliesInactivityUseCaseProvider, clearFamiliesHealthCheckForceResumeUseCaseProvider, clearUnprotectedGeofencesUseCaseProvider);
  }

  /**
   * Static path that skips the Providers so a caller can pass ready instances; its parameter order
   * must match the constructor's.
   */
  public static ClearAllGeofencesUseCase newInstance(
      ClearFamiliesInactivityGeofenceLocationUseCase clearFamiliesInactivityUseCase,
      ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase clearFamiliesHealthCheckForceResumeUseCase,
      ClearUnprotectedGeofencesUseCase clearUnprotectedGeofencesUseCase) {
    return new ClearAllGeofencesUseCase(clearFamiliesInactivityUseCase, clearFamiliesHealthCheckForceResumeUseCase, clearUnprotectedGeofencesUseCase);
  }
}
