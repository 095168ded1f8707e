/*
 * Supplies GetKpiTokenUseCase instances to the Dagger graph. get() pulls a
 * UserPreferencesRepository from the held provider and hands it to newInstance, which calls the
 * use case constructor. create() wraps a provider in this factory.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetKpiTokenUseCase_Factory implements Factory<GetKpiTokenUseCase> {
  /**
   * The provider is queried on every get() call, never at construction, so the repository is
   * resolved only when a use case is built.
   */
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetKpiTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKpiTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetKpiTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetKpiTokenUseCase_Factory(repositoryProvider);
  }

  public static GetKpiTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new GetKpiTokenUseCase(repository);
  }
}
