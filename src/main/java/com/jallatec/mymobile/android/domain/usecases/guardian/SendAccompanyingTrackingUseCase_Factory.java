/*
 * Supplies SendAccompanyingTrackingUseCase to Dagger. create() wraps a GuardianRepository
 * Provider, get() resolves it, and newInstance() calls the constructor with the result.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian;

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendAccompanyingTrackingUseCase_Factory implements Factory<SendAccompanyingTrackingUseCase> {
  /**
   * Read only inside get(), so creating the factory does not by itself create the repository.
   */
  public final Provider<GuardianRepository> guardianRepositoryProvider;

  public SendAccompanyingTrackingUseCase_Factory(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    this.guardianRepositoryProvider = guardianRepositoryProvider;
  }

  @Override
  public SendAccompanyingTrackingUseCase get() {
    return newInstance(guardianRepositoryProvider.get());
  }

  public static SendAccompanyingTrackingUseCase_Factory create(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    return new SendAccompanyingTrackingUseCase_Factory(guardianRepositoryProvider);
  }

  /**
   * Static route that needs no Provider, for callers such as tests that already hold a repository.
   */
  public static SendAccompanyingTrackingUseCase newInstance(GuardianRepository guardianRepository) {
    return new SendAccompanyingTrackingUseCase(guardianRepository);
  }
}
