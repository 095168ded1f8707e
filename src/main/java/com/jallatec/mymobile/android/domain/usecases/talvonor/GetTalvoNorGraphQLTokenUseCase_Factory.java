/*
 * Provides GetTalvoNorGraphQLTokenUseCase to Dagger from a single repository provider. The
 * constructor and create() only keep the provider. get() asks it for a repository and builds a new
 * use case each time, since no scope is recorded.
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
public final class GetTalvoNorGraphQLTokenUseCase_Factory implements Factory<GetTalvoNorGraphQLTokenUseCase> {
  public final Provider<TalvoNorRepository> repositoryProvider;

  public GetTalvoNorGraphQLTokenUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTalvoNorGraphQLTokenUseCase get() {
    // The provider is queried on every call, so a scoped repository binding yields the same
    // repository across several use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetTalvoNorGraphQLTokenUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new GetTalvoNorGraphQLTokenUseCase_Factory(repositoryProvider);
  }

  public static GetTalvoNorGraphQLTokenUseCase newInstance(TalvoNorRepository repository) {
    return new GetTalvoNorGraphQLTokenUseCase(repository);
  }
}
