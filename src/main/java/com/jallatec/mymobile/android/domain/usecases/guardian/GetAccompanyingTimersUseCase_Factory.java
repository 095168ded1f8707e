/*
 * Supplies GetAccompanyingTimersUseCase to Dagger, with the same shape as the other guardian
 * factories. It keeps a GuardianRepository Provider, get() resolves it, and newInstance() calls
 * the constructor.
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
public final class GetAccompanyingTimersUseCase_Factory implements Factory<GetAccompanyingTimersUseCase> {
  public final Provider<GuardianRepository> guardianRepositoryProvider;

  public GetAccompanyingTimersUseCase_Factory(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    this.guardianRepositoryProvider = guardianRepositoryProvider;
  }

  /**
   * Asks the Provider for the repository on each call, so a scoped binding hands back the same
   * repository while an unscoped one makes a new one each time.
   */
  @Override
  public GetAccompanyingTimersUseCase get() {
    return newInstance(guardianRepositoryProvider.get());
  }

  public static GetAccompanyingTimersUseCase_Factory create(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    return new GetAccompanyingTimersUseCase_Factory(guardianRepositoryProvider);
  }

  public static GetAccompanyingTimersUseCase newInstance(GuardianRepository guardianRepository) {
    return new GetAccompanyingTimersUseCase(guardianRepository);
  }
}
