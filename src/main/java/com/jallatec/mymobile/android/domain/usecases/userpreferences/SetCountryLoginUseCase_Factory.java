/*
 * Creates SetCountryLoginUseCase instances for Dagger. Each get() pulls a
 * UserPreferencesRepository from the stored provider and hands it to newInstance, which calls the
 * constructor. create() builds the factory from a provider.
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
public final class SetCountryLoginUseCase_Factory implements Factory<SetCountryLoginUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetCountryLoginUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCountryLoginUseCase get() {
    // A new use case per call, with the repository resolved only at this point.
    return newInstance(repositoryProvider.get());
  }

  public static SetCountryLoginUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetCountryLoginUseCase_Factory(repositoryProvider);
  }

  public static SetCountryLoginUseCase newInstance(UserPreferencesRepository repository) {
    return new SetCountryLoginUseCase(repository);
  }
}
