/*
 * Dagger factory for SosTokenUseCase: get() pulls a UserPreferencesRepository from the held
 * provider on each call and passes it to newInstance, which builds the use case.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SosTokenUseCase_Factory implements Factory<SosTokenUseCase> {
  // Queried again on every get(), so each SosTokenUseCase gets whatever repository this provider
  // yields at that moment.
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SosTokenUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SosTokenUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  // Static entry point for wiring code; it only wraps the provider and builds no use case yet.
  public static SosTokenUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SosTokenUseCase_Factory(userPreferencesRepositoryProvider);
  }

  // Builds the use case from a repository that is already resolved, bypassing any provider.
  public static SosTokenUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new SosTokenUseCase(userPreferencesRepository);
  }
}
