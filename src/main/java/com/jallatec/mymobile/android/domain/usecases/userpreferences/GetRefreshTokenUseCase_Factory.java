/*
 * Creates GetRefreshTokenUseCase instances for Dagger. get() pulls the repository from the held
 * provider and passes it to newInstance, which runs the constructor. create() makes a factory from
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
public final class GetRefreshTokenUseCase_Factory implements Factory<GetRefreshTokenUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetRefreshTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRefreshTokenUseCase get() {
    // Construction stays synchronous even though the use case's invoke suspends.
    return newInstance(repositoryProvider.get());
  }

  public static GetRefreshTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetRefreshTokenUseCase_Factory(repositoryProvider);
  }

  public static GetRefreshTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new GetRefreshTokenUseCase(repository);
  }
}
