/*
 * Builds GetReadyForLoginUseCase instances for Dagger by pairing a stored
 * UserPreferencesRepository provider with the use case constructor; get() pulls a repository and
 * passes it to newInstance.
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
public final class GetReadyForLoginUseCase_Factory implements Factory<GetReadyForLoginUseCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetReadyForLoginUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetReadyForLoginUseCase get() {
    // Each call constructs a fresh use case, since newInstance always calls new and keeps nothing.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; the provider is only queried later, when
   * get() runs.
   */
  public static GetReadyForLoginUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetReadyForLoginUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetReadyForLoginUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new GetReadyForLoginUseCase(userPreferencesRepository);
  }
}
