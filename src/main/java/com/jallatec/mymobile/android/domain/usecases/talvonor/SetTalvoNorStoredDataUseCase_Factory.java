/*
 * Builds SetTalvoNorStoredDataUseCase for Dagger around one repository provider, which stays
 * unresolved until get(). Each get() call resolves the provider and constructs a separate use
 * case; no scope or qualifier applies.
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
public final class SetTalvoNorStoredDataUseCase_Factory implements Factory<SetTalvoNorStoredDataUseCase> {
  /**
   * Public and final, set once in the constructor; create() is a static path to the same state.
   */
  public final Provider<TalvoNorRepository> repositoryProvider;

  public SetTalvoNorStoredDataUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetTalvoNorStoredDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetTalvoNorStoredDataUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new SetTalvoNorStoredDataUseCase_Factory(repositoryProvider);
  }

  public static SetTalvoNorStoredDataUseCase newInstance(TalvoNorRepository repository) {
    return new SetTalvoNorStoredDataUseCase(repository);
  }
}
