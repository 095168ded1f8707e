/*
 * Builds GetMigrationEndedUseCase instances for Dagger. Each get() fetches the repository from the
 * provider and calls newInstance, which only invokes the constructor. create() captures a provider
 * into a new factory.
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
public final class GetMigrationEndedUseCase_Factory implements Factory<GetMigrationEndedUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetMigrationEndedUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMigrationEndedUseCase get() {
    // A new use case comes back on every call; no instance is reused here.
    return newInstance(repositoryProvider.get());
  }

  public static GetMigrationEndedUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetMigrationEndedUseCase_Factory(repositoryProvider);
  }

  public static GetMigrationEndedUseCase newInstance(UserPreferencesRepository repository) {
    return new GetMigrationEndedUseCase(repository);
  }
}
