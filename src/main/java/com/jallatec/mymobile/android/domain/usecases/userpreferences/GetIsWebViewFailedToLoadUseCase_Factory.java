/*
 * Builds GetIsWebViewFailedToLoadUseCase for Dagger from a user preferences provider. The
 * constructor and create() store the provider without calling it. Each get() resolves it and
 * returns a new use case, since no scope is recorded.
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
public final class GetIsWebViewFailedToLoadUseCase_Factory implements Factory<GetIsWebViewFailedToLoadUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetIsWebViewFailedToLoadUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsWebViewFailedToLoadUseCase get() {
    // The provider is resolved on every get(), so the repository each use case holds is whatever
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetIsWebViewFailedToLoadUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetIsWebViewFailedToLoadUseCase_Factory(repositoryProvider);
  }

  public static GetIsWebViewFailedToLoadUseCase newInstance(UserPreferencesRepository repository) {
    return new GetIsWebViewFailedToLoadUseCase(repository);
  }
}
