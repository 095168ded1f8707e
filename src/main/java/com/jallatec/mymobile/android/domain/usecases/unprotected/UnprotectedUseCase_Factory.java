/*
 * Provides UnprotectedUseCase to Dagger from a single repository provider. The provider is stored
 * but not called until get(). get() resolves it and builds a new use case each time, because no
 * scope is recorded.
 */
package com.jallatec.mymobile.android.domain.usecases.unprotected;

import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnprotectedUseCase_Factory implements Factory<UnprotectedUseCase> {
  public final Provider<UnprotectedRepository> unprotectedRepositoryProvider;

  public UnprotectedUseCase_Factory(Provider<UnprotectedRepository> unprotectedRepositoryProvider) {
    this.unprotectedRepositoryProvider = unprotectedRepositoryProvider;
  }

  @Override
  public UnprotectedUseCase get() {
    // Two use cases built from the same provider share state only if that provider returns the
    // same repository.
    return newInstance(unprotectedRepositoryProvider.get());
  }

  public static UnprotectedUseCase_Factory create(Provider<UnprotectedRepository> unprotectedRepositoryProvider) {
    return new UnprotectedUseCase_Factory(unprotectedRepositoryProvider);
  }

  public static UnprotectedUseCase newInstance(UnprotectedRepository unprotectedRepository) {
    return new UnprotectedUseCase(unprotectedRepository);
  }
}
