/*
 * Builds TalvoNorSendTravelUseCase for Dagger from a repository provider that stays unresolved
 * until it is needed. Each get() asks the provider for a repository and returns a new use case.
 * The constructor and create() do nothing but store the provider.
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
public final class TalvoNorSendTravelUseCase_Factory implements Factory<TalvoNorSendTravelUseCase> {
  public final Provider<TalvoNorRepository> repositoryProvider;

  public TalvoNorSendTravelUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalvoNorSendTravelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TalvoNorSendTravelUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new TalvoNorSendTravelUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already available.
   */
  public static TalvoNorSendTravelUseCase newInstance(TalvoNorRepository repository) {
    return new TalvoNorSendTravelUseCase(repository);
  }
}
