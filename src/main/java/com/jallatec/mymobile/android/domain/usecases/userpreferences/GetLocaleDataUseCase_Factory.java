/*
 * Creates GetLocaleDataUseCase instances for Dagger. get() resolves the repository through the
 * stored provider and passes it to newInstance, which wraps the constructor. create() builds this
 * factory from a provider.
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
public final class GetLocaleDataUseCase_Factory implements Factory<GetLocaleDataUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetLocaleDataUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocaleDataUseCase get() {
    // The repository is fetched from the provider at this point, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocaleDataUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetLocaleDataUseCase_Factory(repositoryProvider);
  }

  public static GetLocaleDataUseCase newInstance(UserPreferencesRepository repository) {
    return new GetLocaleDataUseCase(repository);
  }
}
