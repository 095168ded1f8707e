/*
 * Dagger factory for SetLiteModeUseCase. It takes a repository provider and builds one use case
 * for each get call.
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
public final class SetLiteModeUseCase_Factory implements Factory<SetLiteModeUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetLiteModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLiteModeUseCase get() {
    // The provider is read again on every call, so each use case is created around whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static form of the constructor; the provider is stored and nothing else happens.
   */
  public static SetLiteModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetLiteModeUseCase_Factory(repositoryProvider);
  }

  public static SetLiteModeUseCase newInstance(UserPreferencesRepository repository) {
    return new SetLiteModeUseCase(repository);
  }
}
