/*
 * Supplies GetMigratingCredentialsUseCase objects to Dagger. get() pulls a
 * UserPreferencesRepository from the held provider and gives it to newInstance, which runs the
 * constructor. create() takes a provider and returns a new factory; the factory itself stores
 * nothing else.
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
public final class GetMigratingCredentialsUseCase_Factory implements Factory<GetMigratingCredentialsUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetMigratingCredentialsUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMigratingCredentialsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMigratingCredentialsUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetMigratingCredentialsUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, skipping the provider entirely.
   */
  public static GetMigratingCredentialsUseCase newInstance(UserPreferencesRepository repository) {
    return new GetMigratingCredentialsUseCase(repository);
  }
}
