/*
 * Creates GetUsernameUseCase instances for Dagger. get() fetches the repository from the held
 * provider and passes it to newInstance, which runs the constructor. create() turns a provider
 * into this factory.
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
public final class GetUsernameUseCase_Factory implements Factory<GetUsernameUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetUsernameUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsernameUseCase get() {
    // Each call yields a separate use case built around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetUsernameUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetUsernameUseCase_Factory(repositoryProvider);
  }

  public static GetUsernameUseCase newInstance(UserPreferencesRepository repository) {
    return new GetUsernameUseCase(repository);
  }
}
