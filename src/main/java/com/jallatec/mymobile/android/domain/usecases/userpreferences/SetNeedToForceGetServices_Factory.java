/*
 * Dagger factory for SetNeedToForceGetServices. It stores a repository provider and builds the
 * class from it each time get is called.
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
public final class SetNeedToForceGetServices_Factory implements Factory<SetNeedToForceGetServices> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetNeedToForceGetServices_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNeedToForceGetServices get() {
    // A provider lookup and a new instance on every call. This factory keeps no state beyond the
    // provider itself.
    return newInstance(repositoryProvider.get());
  }

  public static SetNeedToForceGetServices_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    // Creates a factory around the given provider without asking the provider for anything yet.
    return new SetNeedToForceGetServices_Factory(repositoryProvider);
  }

  public static SetNeedToForceGetServices newInstance(UserPreferencesRepository repository) {
    // Direct construction from a repository the caller already holds.
    return new SetNeedToForceGetServices(repository);
  }
}
