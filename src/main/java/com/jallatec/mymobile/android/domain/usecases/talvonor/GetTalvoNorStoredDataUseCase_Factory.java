/*
 * Provides GetTalvoNorStoredDataUseCase to Dagger. The repository provider is stored without being
 * called. get() calls it and wraps the result in a new use case, so there is one use case for each
 * get() call.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor;

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTalvoNorStoredDataUseCase_Factory implements Factory<GetTalvoNorStoredDataUseCase> {
  public final Provider<TalvoNorRepository> repositoryProvider;

  public GetTalvoNorStoredDataUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTalvoNorStoredDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTalvoNorStoredDataUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new GetTalvoNorStoredDataUseCase_Factory(repositoryProvider);
  }

  /**
   * A direct constructor path used when the repository is already in hand, skipping the provider.
   */
  public static GetTalvoNorStoredDataUseCase newInstance(TalvoNorRepository repository) {
    return new GetTalvoNorStoredDataUseCase(repository);
  }
}
