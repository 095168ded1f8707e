/*
 * Creates SetGuardianServiceNumberUseCase objects for Dagger from one UserPreferencesRepository
 * provider. The constructor or create() stores the provider, and it is resolved on each get()
 * before newInstance() builds the use case.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetGuardianServiceNumberUseCase_Factory implements Factory<SetGuardianServiceNumberUseCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetGuardianServiceNumberUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetGuardianServiceNumberUseCase get() {
    // The provider is called once per get() and never at construction; a null provider passed to
    // create() surfaces here as a NullPointerException.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetGuardianServiceNumberUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetGuardianServiceNumberUseCase_Factory(userPreferencesRepositoryProvider);
  }

  // Builds the use case straight from a repository, bypassing the provider; get() uses it too.
  public static SetGuardianServiceNumberUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetGuardianServiceNumberUseCase(userPreferencesRepository);
  }
}
