/*
 * Dagger factory that turns a UserPreferencesRepository provider into
 * SetIsWebViewFailedToLoadUseCase instances, either through get or through the static newInstance.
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
public final class SetIsWebViewFailedToLoadUseCase_Factory implements Factory<SetIsWebViewFailedToLoadUseCase> {
  /**
   * Stored exactly as given and read only inside get.
   */
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetIsWebViewFailedToLoadUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsWebViewFailedToLoadUseCase get() {
    // One provider lookup per call, then a new use case through newInstance. Callers that need a
    // single shared instance must keep the result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static SetIsWebViewFailedToLoadUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetIsWebViewFailedToLoadUseCase_Factory(repositoryProvider);
  }

  public static SetIsWebViewFailedToLoadUseCase newInstance(UserPreferencesRepository repository) {
    return new SetIsWebViewFailedToLoadUseCase(repository);
  }
}
