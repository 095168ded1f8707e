/*
 * Dagger factory for SetIsLiteWebCrashUseCase. It holds the one repository provider that the use
 * case's constructor needs.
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
public final class SetIsLiteWebCrashUseCase_Factory implements Factory<SetIsLiteWebCrashUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetIsLiteWebCrashUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsLiteWebCrashUseCase get() {
    // The repository is taken from the provider when get is called, not when the factory is made.
    // Calling get several times therefore gives a separate use case each time.
    return newInstance(repositoryProvider.get());
  }

  public static SetIsLiteWebCrashUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetIsLiteWebCrashUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, with no provider involved.
   */
  public static SetIsLiteWebCrashUseCase newInstance(UserPreferencesRepository repository) {
    return new SetIsLiteWebCrashUseCase(repository);
  }
}
