/*
 * Creates a DeepLinkUseCase by calling its constructor with a UserPreferencesRepository taken from
 * a provider. The empty scope annotation means this factory carries no scope, and get() builds a
 * new use case on every call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public DeepLinkUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    // The repository is fetched on each call. Whether it is shared depends on that provider's
    // binding.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static DeepLinkUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new DeepLinkUseCase_Factory(userPreferencesRepositoryProvider);
  }

  // Skips the provider, for callers that already hold a repository.
  public static DeepLinkUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new DeepLinkUseCase(userPreferencesRepository);
  }
}
