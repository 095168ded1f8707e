/*
 * Builds GetLegalTermsReadUseCase objects for Dagger. Each get() asks the stored provider for a
 * UserPreferencesRepository, then passes it to newInstance, which runs the constructor. create()
 * is the static entry point that captures the provider.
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
public final class GetLegalTermsReadUseCase_Factory implements Factory<GetLegalTermsReadUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetLegalTermsReadUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLegalTermsReadUseCase get() {
    // Every call constructs a fresh use case; this factory keeps no reference to earlier results.
    return newInstance(repositoryProvider.get());
  }

  public static GetLegalTermsReadUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetLegalTermsReadUseCase_Factory(repositoryProvider);
  }

  public static GetLegalTermsReadUseCase newInstance(UserPreferencesRepository repository) {
    return new GetLegalTermsReadUseCase(repository);
  }
}
