/*
 * Supplies GuardianTokenUseCase objects to Dagger. get() pulls a UserPreferencesRepository from
 * the provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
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
public final class GuardianTokenUseCase_Factory implements Factory<GuardianTokenUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GuardianTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuardianTokenUseCase get() {
    // The repository is looked up here on every call, not cached by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static GuardianTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GuardianTokenUseCase_Factory(repositoryProvider);
  }

  public static GuardianTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new GuardianTokenUseCase(repository);
  }
}
