/*
 * Builds RemovePasswordUseCase instances for Dagger. Each get() resolves the repository via the
 * stored provider and hands it to newInstance, which only calls the constructor. create() captures
 * a provider.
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
public final class RemovePasswordUseCase_Factory implements Factory<RemovePasswordUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public RemovePasswordUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePasswordUseCase get() {
    // A fresh use case comes back every time, built around the current repository.
    return newInstance(repositoryProvider.get());
  }

  public static RemovePasswordUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new RemovePasswordUseCase_Factory(repositoryProvider);
  }

  public static RemovePasswordUseCase newInstance(UserPreferencesRepository repository) {
    return new RemovePasswordUseCase(repository);
  }
}
