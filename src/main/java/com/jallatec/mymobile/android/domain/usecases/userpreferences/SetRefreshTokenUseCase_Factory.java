/*
 * Dagger factory for SetRefreshTokenUseCase. It builds the use case from a
 * UserPreferencesRepository provider.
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
public final class SetRefreshTokenUseCase_Factory implements Factory<SetRefreshTokenUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetRefreshTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetRefreshTokenUseCase get() {
    // The provider is read on every call and a new use case is returned. Constructing it does not
    // suspend; only invoke on the use case does.
    return newInstance(repositoryProvider.get());
  }

  public static SetRefreshTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetRefreshTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction from a repository the caller already has.
   */
  public static SetRefreshTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new SetRefreshTokenUseCase(repository);
  }
}
