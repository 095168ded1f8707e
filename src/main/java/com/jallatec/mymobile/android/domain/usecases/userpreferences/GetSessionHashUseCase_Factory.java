/*
 * Builds GetSessionHashUseCase instances for Dagger. get() resolves the repository through the
 * stored provider, then newInstance calls the constructor with it. create() is the static way to
 * wrap a provider.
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
public final class GetSessionHashUseCase_Factory implements Factory<GetSessionHashUseCase> {
  /**
   * Queried lazily, only inside get().
   */
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetSessionHashUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSessionHashUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSessionHashUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetSessionHashUseCase_Factory(repositoryProvider);
  }

  public static GetSessionHashUseCase newInstance(UserPreferencesRepository repository) {
    return new GetSessionHashUseCase(repository);
  }
}
