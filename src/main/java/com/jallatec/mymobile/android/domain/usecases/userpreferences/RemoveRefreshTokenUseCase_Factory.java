/*
 * Produces RemoveRefreshTokenUseCase objects for Dagger. get() fetches a UserPreferencesRepository
 * from the held provider and passes it to newInstance, which runs the constructor. create() builds
 * a factory from a given provider.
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
public final class RemoveRefreshTokenUseCase_Factory implements Factory<RemoveRefreshTokenUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public RemoveRefreshTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveRefreshTokenUseCase get() {
    // Construction is synchronous; the removal itself happens only when the use case is invoked.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveRefreshTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new RemoveRefreshTokenUseCase_Factory(repositoryProvider);
  }

  public static RemoveRefreshTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new RemoveRefreshTokenUseCase(repository);
  }
}
