/*
 * Creates SetTalvoNorUserCreationInfoUseCase instances for Dagger from a repository provider. The
 * constructor and create() only store the provider. get() resolves it and builds a new use case on
 * every call, since no scope metadata is recorded.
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
public final class SetTalvoNorUserCreationInfoUseCase_Factory implements Factory<SetTalvoNorUserCreationInfoUseCase> {
  public final Provider<TalvoNorRepository> repositoryProvider;

  public SetTalvoNorUserCreationInfoUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetTalvoNorUserCreationInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetTalvoNorUserCreationInfoUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new SetTalvoNorUserCreationInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * A static constructor path that takes a ready repository; get() reaches it after resolving the
   * provider.
   */
  public static SetTalvoNorUserCreationInfoUseCase newInstance(TalvoNorRepository repository) {
    return new SetTalvoNorUserCreationInfoUseCase(repository);
  }
}
