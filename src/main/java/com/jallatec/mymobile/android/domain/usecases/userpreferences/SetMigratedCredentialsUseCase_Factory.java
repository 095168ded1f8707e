/*
 * Dagger factory for SetMigratedCredentialsUseCase. The use case depends only on
 * UserPreferencesRepository, which reaches it through the stored provider.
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
public final class SetMigratedCredentialsUseCase_Factory implements Factory<SetMigratedCredentialsUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetMigratedCredentialsUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMigratedCredentialsUseCase get() {
    // Every call fetches a repository from the provider and builds a fresh use case through
    // newInstance. Two calls never return the same use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SetMigratedCredentialsUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetMigratedCredentialsUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared construction step, used by get and open to callers that already have a repository.
   */
  public static SetMigratedCredentialsUseCase newInstance(UserPreferencesRepository repository) {
    return new SetMigratedCredentialsUseCase(repository);
  }
}
