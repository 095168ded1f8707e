/*
 * Dagger factory that builds SetDemoModeUseCase from a provider of UserPreferencesRepository. The
 * static create and newInstance let callers make the factory, or the use case itself, without
 * going through get.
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
public final class SetDemoModeUseCase_Factory implements Factory<SetDemoModeUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetDemoModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDemoModeUseCase get() {
    // Each call asks the provider for a repository and returns a new use case. Whether that
    // repository is shared between calls depends on the provider that was passed in.
    return newInstance(repositoryProvider.get());
  }

  public static SetDemoModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetDemoModeUseCase_Factory(repositoryProvider);
  }

  public static SetDemoModeUseCase newInstance(UserPreferencesRepository repository) {
    return new SetDemoModeUseCase(repository);
  }
}
