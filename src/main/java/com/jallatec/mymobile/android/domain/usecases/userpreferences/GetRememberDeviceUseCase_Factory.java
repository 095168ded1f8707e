/*
 * Supplies GetRememberDeviceUseCase objects to Dagger. Each get() fetches a
 * UserPreferencesRepository from the provider and forwards it to newInstance, which only calls the
 * constructor. create() builds the factory around a provider.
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
public final class GetRememberDeviceUseCase_Factory implements Factory<GetRememberDeviceUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetRememberDeviceUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRememberDeviceUseCase get() {
    // Builds a new use case per call, asking the provider for the repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetRememberDeviceUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetRememberDeviceUseCase_Factory(repositoryProvider);
  }

  public static GetRememberDeviceUseCase newInstance(UserPreferencesRepository repository) {
    return new GetRememberDeviceUseCase(repository);
  }
}
