/*
 * Produces SetCapabilitiesUseCase objects for Dagger. get() fetches the repository from the
 * provider and passes it to newInstance, which runs the constructor. create() captures a provider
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
public final class SetCapabilitiesUseCase_Factory implements Factory<SetCapabilitiesUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetCapabilitiesUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCapabilitiesUseCase get() {
    // A fresh use case is returned on each call; the provider is asked for the repository every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static SetCapabilitiesUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetCapabilitiesUseCase_Factory(repositoryProvider);
  }

  public static SetCapabilitiesUseCase newInstance(UserPreferencesRepository repository) {
    return new SetCapabilitiesUseCase(repository);
  }
}
