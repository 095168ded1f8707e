/*
 * Provides GetCountryLoginUseCase to Dagger around a user preferences provider. The provider is
 * only stored when the factory is made. get() resolves it and builds a new use case on every call,
 * since no scope is recorded.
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
public final class GetCountryLoginUseCase_Factory implements Factory<GetCountryLoginUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetCountryLoginUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryLoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCountryLoginUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetCountryLoginUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository already in hand, without touching any provider.
   */
  public static GetCountryLoginUseCase newInstance(UserPreferencesRepository repository) {
    return new GetCountryLoginUseCase(repository);
  }
}
