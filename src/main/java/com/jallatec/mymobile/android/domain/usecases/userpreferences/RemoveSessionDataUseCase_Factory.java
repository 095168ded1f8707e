/*
 * Supplies RemoveSessionDataUseCase objects to Dagger. get() pulls the repository from the
 * provider and hands it to newInstance, which only calls the constructor. create() makes a factory
 * around a provider.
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
public final class RemoveSessionDataUseCase_Factory implements Factory<RemoveSessionDataUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public RemoveSessionDataUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveSessionDataUseCase get() {
    // Each call returns a separate instance; clearing happens later, when the use case is invoked.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveSessionDataUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new RemoveSessionDataUseCase_Factory(repositoryProvider);
  }

  public static RemoveSessionDataUseCase newInstance(UserPreferencesRepository repository) {
    return new RemoveSessionDataUseCase(repository);
  }
}
