/*
 * Builds RemoveSessionTemporalTokenUseCase instances for Dagger. get() resolves a
 * UserPreferencesRepository through the held provider and passes it to newInstance, which calls
 * the constructor. create() wraps a provider in a new factory.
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
public final class RemoveSessionTemporalTokenUseCase_Factory implements Factory<RemoveSessionTemporalTokenUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public RemoveSessionTemporalTokenUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveSessionTemporalTokenUseCase get() {
    // The token is not touched here; only the use case is built, with its repository fetched on
    // this call.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveSessionTemporalTokenUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new RemoveSessionTemporalTokenUseCase_Factory(repositoryProvider);
  }

  public static RemoveSessionTemporalTokenUseCase newInstance(UserPreferencesRepository repository) {
    return new RemoveSessionTemporalTokenUseCase(repository);
  }
}
