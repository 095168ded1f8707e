/*
 * Produces GetPushNotificationUseCase objects for Dagger. get() resolves a
 * UserPreferencesRepository via the stored provider and passes it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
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
public final class GetPushNotificationUseCase_Factory implements Factory<GetPushNotificationUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetPushNotificationUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPushNotificationUseCase get() {
    // The provider is asked for the repository on each call, and a new use case is returned every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static GetPushNotificationUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetPushNotificationUseCase_Factory(repositoryProvider);
  }

  public static GetPushNotificationUseCase newInstance(UserPreferencesRepository repository) {
    return new GetPushNotificationUseCase(repository);
  }
}
