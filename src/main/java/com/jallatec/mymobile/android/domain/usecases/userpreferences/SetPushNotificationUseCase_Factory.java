/*
 * Dagger factory for SetPushNotificationUseCase. The use case has one dependency,
 * UserPreferencesRepository, which is supplied through the stored provider.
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
public final class SetPushNotificationUseCase_Factory implements Factory<SetPushNotificationUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public SetPushNotificationUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPushNotificationUseCase get() {
    // Takes a repository from the provider and wraps it in a new use case. Nothing is cached, so
    // each call yields a distinct object.
    return newInstance(repositoryProvider.get());
  }

  public static SetPushNotificationUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new SetPushNotificationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, without going through any provider.
   */
  public static SetPushNotificationUseCase newInstance(UserPreferencesRepository repository) {
    return new SetPushNotificationUseCase(repository);
  }
}
