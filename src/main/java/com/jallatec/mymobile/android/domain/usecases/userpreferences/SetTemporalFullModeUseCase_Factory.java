/*
 * Dagger factory for SetTemporalFullModeUseCase. The use case needs only
 * UserPreferencesRepository, which the stored provider supplies.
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
public final class SetTemporalFullModeUseCase_Factory implements Factory<SetTemporalFullModeUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetTemporalFullModeUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetTemporalFullModeUseCase get() {
    // The repository is looked up when get is called, and every call builds a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static SetTemporalFullModeUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    // Wraps the provider in a factory; the provider is not called until get.
    return new SetTemporalFullModeUseCase_Factory(repositoryProvider);
  }

  public static SetTemporalFullModeUseCase newInstance(UserPreferencesRepository repository) {
    // Builds the use case from an existing repository.
    return new SetTemporalFullModeUseCase(repository);
  }
}
