/*
 * Dagger factory for SetLocaleDataUseCase. It keeps a UserPreferencesRepository provider and
 * builds a use case from it on demand.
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
public final class SetLocaleDataUseCase_Factory implements Factory<SetLocaleDataUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetLocaleDataUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLocaleDataUseCase get() {
    // Asks the provider for a repository and wraps it in a new use case. No instance is cached
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SetLocaleDataUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetLocaleDataUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready repository, for code that does not hold a provider.
   */
  public static SetLocaleDataUseCase newInstance(UserPreferencesRepository repository) {
    return new SetLocaleDataUseCase(repository);
  }
}
