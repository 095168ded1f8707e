/*
 * Produces GetUserCredentialsUseCase objects for Dagger. get() asks the private provider for a
 * UserPreferencesRepository and gives it to newInstance, which calls the constructor. create()
 * builds a factory from a provider.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserCredentialsUseCase_Factory implements Factory<GetUserCredentialsUseCase> {
  // Private here, so other classes reach the repository only through get() or newInstance.
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public GetUserCredentialsUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserCredentialsUseCase get() {
    // A new use case is returned per call, with the repository fetched at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserCredentialsUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetUserCredentialsUseCase_Factory(repositoryProvider);
  }

  public static GetUserCredentialsUseCase newInstance(UserPreferencesRepository repository) {
    return new GetUserCredentialsUseCase(repository);
  }
}
