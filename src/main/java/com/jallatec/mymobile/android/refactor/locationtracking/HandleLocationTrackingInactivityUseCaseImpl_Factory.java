/*
 * Creates HandleLocationTrackingInactivityUseCaseImpl objects from three collaborators: the use
 * case that sets whether the location tracking service is sleeping, a RolloutManager and a
 * FamiliesDebugNotificationsProvider. create stores the three providers, get asks each one for a
 * value, and newInstance passes the values to the use case constructor in the same order. No scope
 * or qualifier is recorded and nothing here caches, so every get call returns a new use case.
 */
package com.jallatec.mymobile.android.refactor.locationtracking;

import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider;
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingServiceSleepingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleLocationTrackingInactivityUseCaseImpl_Factory implements Factory<HandleLocationTrackingInactivityUseCaseImpl> {
  public final Provider<SetIsLocationTrackingServiceSleepingUseCase> setIsLocationTrackingServiceSleepingUseCaseProvider;

  public final Provider<RolloutManager> rolloutManagerProvider;

  public final Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider;

  public HandleLocationTrackingInactivityUseCaseImpl_Factory(
      Provider<SetIsLocationTrackingServiceSleepingUseCase> setIsLocationTrackingServiceSleepingUseCaseProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider) {
    this.setIsLocationTrackingServiceSleepingUseCaseProvider = setIsLocationTrackingServiceSleepingUseCaseProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.familiesDebugNotificationsProviderProvider = familiesDebugNotificationsProviderProvider;
  }

  /**
   * Each dependency is resolved from its provider when get runs, not when the factory is built. A
   * provider that returns new objects therefore gives each use case its own set.
   */
  @Override
  public HandleLocationTrackingInactivityUseCaseImpl get() {
    return newInstance(setIsLocationTrackingServiceSleepingUseCaseProvider.get(), rolloutManagerProvider.get(), familiesDebugNotificationsProviderProvider.get());
  }

  public static HandleLocationTrackingInactivityUseCaseImpl_Factory create(
      Provider<SetIsLocationTrackingServiceSleepingUseCase> setIsLocationTrackingServiceSleepingUseCaseProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FamiliesDebugNotificationsProvider> familiesDebugNotificationsProviderProvider) {
    return new HandleLocationTrackingInactivityUseCaseImpl_Factory(setIsLocationTrackingServiceSleepingUseCaseProvider, rolloutManagerProvider, familiesDebugNotificationsProviderProvider);
  }

  /**
   * Takes plain values rather than Providers, so the use case can be built from dependencies
   * already in hand. Argument order matches the constructor exactly: sleeping-state use case,
   * rollout manager, then debug notifications provider.
   */
  public static HandleLocationTrackingInactivityUseCaseImpl newInstance(
      SetIsLocationTrackingServiceSleepingUseCase setIsLocationTrackingServiceSleepingUseCase,
      RolloutManager rolloutManager,
      FamiliesDebugNotificationsProvider familiesDebugNotificationsProvider) {
    return new HandleLocationTrackingInactivityUseCaseImpl(setIsLocationTrackingServiceSleepingUseCase, rolloutManager, familiesDebugNotificationsProvider);
  }
}
