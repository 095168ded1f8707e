/*
 * Produces GetLiteModeUseCase objects for Dagger. get() fetches a UserPreferencesRepository from
 * the provider and forwards it to newInstance, which only calls the constructor, and create()
 * builds the factory around a given provider.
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
public final class GetLiteModeUseCase_Factory implements Factory<GetLiteModeUseCase> {
  /**
   * Held for the factory's lifetime and consulted once per get() call.
   */
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetLiteModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiteModeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLiteModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetLiteModeUseCase_Factory(repositoryProvider);
  }

  public static GetLiteModeUseCase newInstance(UserPreferencesRepository repository) {
    return new GetLiteModeUseCase(repository);
  }
}
