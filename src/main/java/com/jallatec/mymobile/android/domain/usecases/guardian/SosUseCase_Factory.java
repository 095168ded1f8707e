/*
 * A Dagger factory for SosUseCase whose only dependency is a GuardianRepository, kept behind a
 * Provider in a public final field.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian;

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SosUseCase_Factory implements Factory<SosUseCase> {
  public final Provider<GuardianRepository> guardianRepositoryProvider;

  public SosUseCase_Factory(Provider<GuardianRepository> guardianRepositoryProvider) {
    this.guardianRepositoryProvider = guardianRepositoryProvider;
  }

  @Override
  public SosUseCase get() {
    // The provider is asked again on every call. Whether two use cases share one repository
    // therefore depends on how the repository is bound, not on this factory.
    return newInstance(guardianRepositoryProvider.get());
  }

  public static SosUseCase_Factory create(Provider<GuardianRepository> guardianRepositoryProvider) {
    return new SosUseCase_Factory(guardianRepositoryProvider);
  }

  public static SosUseCase newInstance(GuardianRepository guardianRepository) {
    return new SosUseCase(guardianRepository);
  }
}
