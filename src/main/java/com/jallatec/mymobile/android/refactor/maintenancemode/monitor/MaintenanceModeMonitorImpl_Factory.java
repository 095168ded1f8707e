/*
 * Builds MaintenanceModeMonitorImpl for Dagger from six dependency providers: the Firebase and app
 * config managers, the activity provider, the navigation coordinator, an application coroutine
 * scope and an IO dispatcher. Unlike the worker factories, get resolves every provider before
 * construction, so the monitor receives concrete objects and not providers. The PerApplication
 * scope is only recorded as metadata; this class itself keeps no instance and builds a new monitor
 * on each get.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.monitor;

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.providers.ActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope annotation marks the binding as PerApplication, and the two qualifiers are those of
 * the CoroutineScope and CoroutineDispatcher dependencies, which newInstance names appScope and
 * ioDispatcher.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class MaintenanceModeMonitorImpl_Factory implements Factory<MaintenanceModeMonitorImpl> {
  public final Provider<FirebaseManager> firebaseManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<ActivityProvider> activityProviderProvider;

  public final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MaintenanceModeMonitorImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ActivityProvider> activityProviderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.activityProviderProvider = activityProviderProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Calls get on all six providers in argument order before the constructor runs, so any
  // dependency that fails to build stops the monitor from being created, and each call to this
  // method creates a new monitor.
  @Override
  public MaintenanceModeMonitorImpl get() {
    return newInstance(firebaseManagerProvider.get(), appConfigManagerProvider.get(), activityProviderProvider.get(), navigationCoordinatorProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MaintenanceModeMonitorImpl_Factory create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ActivityProvider> activityProviderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MaintenanceModeMonitorImpl_Factory(firebaseManagerProvider, appConfigManagerProvider, activityProviderProvider, navigationCoordinatorProvider, coroutineScopeProvider, coroutineDispatcherProvider);
  }

  // Accepts already-resolved dependencies, so it can construct the monitor without any providers;
  // the argument order must match the MaintenanceModeMonitorImpl constructor.
  public static MaintenanceModeMonitorImpl newInstance(FirebaseManager firebaseManager,
      AppConfigManager appConfigManager, ActivityProvider activityProvider,
      NavigationCoordinator navigationCoordinator, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher) {
    return new MaintenanceModeMonitorImpl(firebaseManager, appConfigManager, activityProvider, navigationCoordinator, appScope, ioDispatcher);
  }
}
