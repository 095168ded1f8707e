/*
 * Dagger factory for SetMigrationEndedUseCase, built around one provider of
 * UserPreferencesRepository.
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
public final class SetMigrationEndedUseCase_Factory implements Factory<SetMigrationEndedUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetMigrationEndedUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMigrationEndedUseCase get() {
    // The repository is fetched at call time, and a new use case wraps it each time get runs.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor; the provider is kept but not called.
   */
  public static SetMigrationEndedUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetMigrationEndedUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through any provider.
   */
  public static SetMigrationEndedUseCase newInstance(UserPreferencesRepository repository) {
    return new SetMigrationEndedUseCase(repository);
  }
}
