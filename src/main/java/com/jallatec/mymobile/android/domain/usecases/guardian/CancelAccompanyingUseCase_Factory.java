/*
 * Supplies CancelAccompanyingUseCase to Dagger. The factory stores a GuardianRepository Provider
 * received through create(), and get() resolves it and passes the repository to newInstance(),
 * which builds a new use case on every call.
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
public final class CancelAccompanyingUseCase_Factory implements Factory<CancelAccompanyingUseCase> {
  public final Provider<GuardianRepository> guardianRepositoryProvider;

  public CancelAccompanyingUseCase_Factory(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    this.guardianRepositoryProvider = guardianRepositoryProvider;
  }

  @Override
  public CancelAccompanyingUseCase get() {
    return newInstance(guardianRepositoryProvider.get());
  }

  public static CancelAccompanyingUseCase_Factory create(
      Provider<GuardianRepository> guardianRepositoryProvider) {
    return new CancelAccompanyingUseCase_Factory(guardianRepositoryProvider);
  }

  /**
   * Lets code build the use case from a repository it already holds, with no Provider involved and
   * nothing cached.
   */
  public static CancelAccompanyingUseCase newInstance(GuardianRepository guardianRepository) {
    return new CancelAccompanyingUseCase(guardianRepository);
  }
}
