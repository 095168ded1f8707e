/*
 * Creates RemoveRememberDeviceUseCase instances for Dagger. get() asks the stored provider for the
 * repository and passes it to newInstance, which calls the constructor. create() wraps a provider;
 * nothing is removed until the built use case is invoked.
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
public final class RemoveRememberDeviceUseCase_Factory implements Factory<RemoveRememberDeviceUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public RemoveRememberDeviceUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveRememberDeviceUseCase get() {
    // Builds a new use case per call, fetching the repository from the provider at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveRememberDeviceUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new RemoveRememberDeviceUseCase_Factory(repositoryProvider);
  }

  public static RemoveRememberDeviceUseCase newInstance(UserPreferencesRepository repository) {
    return new RemoveRememberDeviceUseCase(repository);
  }
}
