/*
 * Builds AccompanyingUseCase objects for Dagger from a GuardianRepository that it reaches through
 * a Provider. The component calls create() once and then get() for each injection. It can also
 * call newInstance() directly when it already holds the repository.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian;

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so every get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccompanyingUseCase_Factory implements Factory<AccompanyingUseCase> {
  public final Provider<GuardianRepository> guardianRepositoryProvider;

  public AccompanyingUseCase_Factory(Provider<GuardianRepository> guardianRepositoryProvider) {
    this.guardianRepositoryProvider = guardianRepositoryProvider;
  }

  @Override
  public AccompanyingUseCase get() {
    return newInstance(guardianRepositoryProvider.get());
  }

  public static AccompanyingUseCase_Factory create(Provider<GuardianRepository> guardianRepositoryProvider) {
    return new AccompanyingUseCase_Factory(guardianRepositoryProvider);
  }

  public static AccompanyingUseCase newInstance(GuardianRepository guardianRepository) {
    return new AccompanyingUseCase(guardianRepository);
  }
}
