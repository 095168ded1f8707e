/*
 * Builds GetDemoModeUseCase for Dagger from a user preferences provider, which is left unresolved
 * until get(). Every get() call resolves it and returns a separate use case; create() is a static
 * shortcut to the constructor.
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
public final class GetDemoModeUseCase_Factory implements Factory<GetDemoModeUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetDemoModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDemoModeUseCase get() {
    // The repository is resolved before construction, so a failing provider stops the build here.
    return newInstance(repositoryProvider.get());
  }

  public static GetDemoModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetDemoModeUseCase_Factory(repositoryProvider);
  }

  public static GetDemoModeUseCase newInstance(UserPreferencesRepository repository) {
    return new GetDemoModeUseCase(repository);
  }
}
