/*
 * Dagger factory for SetSessionHashUseCase. It keeps a single repository provider and builds the
 * use case from it.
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
public final class SetSessionHashUseCase_Factory implements Factory<SetSessionHashUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetSessionHashUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSessionHashUseCase get() {
    // Each call asks the provider for a repository and returns a new use case built around it.
    return newInstance(repositoryProvider.get());
  }

  public static SetSessionHashUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetSessionHashUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that hold a repository rather than a provider.
   */
  public static SetSessionHashUseCase newInstance(UserPreferencesRepository repository) {
    return new SetSessionHashUseCase(repository);
  }
}
