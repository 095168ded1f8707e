/*
 * Provides GetIsLiteWithTemporalFullModeUseCase to Dagger from a user preferences provider.
 * Nothing is resolved when the factory is built. get() asks the provider for a repository and
 * wraps it in a new use case, so each call yields a separate instance.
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
public final class GetIsLiteWithTemporalFullModeUseCase_Factory implements Factory<GetIsLiteWithTemporalFullModeUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetIsLiteWithTemporalFullModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsLiteWithTemporalFullModeUseCase get() {
    // One repository is enough, because the use case reads both the lite flag and the temporary
    // full mode flag from it.
    return newInstance(repositoryProvider.get());
  }

  public static GetIsLiteWithTemporalFullModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetIsLiteWithTemporalFullModeUseCase_Factory(repositoryProvider);
  }

  public static GetIsLiteWithTemporalFullModeUseCase newInstance(UserPreferencesRepository repository) {
    return new GetIsLiteWithTemporalFullModeUseCase(repository);
  }
}
