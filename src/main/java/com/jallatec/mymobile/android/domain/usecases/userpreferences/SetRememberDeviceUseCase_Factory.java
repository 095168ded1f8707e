/*
 * Dagger factory for SetRememberDeviceUseCase. The same use case is also a dependency of
 * SetUserCredentialsUseCase, reaching it through that factory's provider.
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
public final class SetRememberDeviceUseCase_Factory implements Factory<SetRememberDeviceUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetRememberDeviceUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetRememberDeviceUseCase get() {
    // Fetches a repository and builds a new use case each time get runs. The instance is not
    // reused.
    return newInstance(repositoryProvider.get());
  }

  public static SetRememberDeviceUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetRememberDeviceUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository.
   */
  public static SetRememberDeviceUseCase newInstance(UserPreferencesRepository repository) {
    return new SetRememberDeviceUseCase(repository);
  }
}
