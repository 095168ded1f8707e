/*
 * Builds PostInjectionTaskLauncherImpl objects for Dagger from eight providers: the version
 * manager, the config and locale helpers, the environment and WorkManager providers, a coroutine
 * scope, a dispatcher and a startup performance tracker. The constructor and create only store the
 * providers. get resolves each provider and forwards the values to newInstance, which calls the
 * launcher constructor. The annotations record the PerApplication scope and the ApplicationScope
 * and IoDispatcher qualifiers for this binding. PostInjectionTaskAction and WorkManagerInitTask
 * both read their dependencies from a launcher of this type.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import com.cylevel.mobile.android.jallatec.startup.StartupPerformanceTracker;
import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class PostInjectionTaskLauncherImpl_Factory implements Factory<PostInjectionTaskLauncherImpl> {
  public final Provider<AppVersionManager> appVersionManagerProvider;

  public final Provider<ConfigInitializer> configInitializerProvider;

  public final Provider<GetLocaleDataUseCase> localeDataUseCaseProvider;

  // Uses the name environmentSource, unlike the other fields; its value becomes the launcher's
  // EnvironmentProvider argument.
  public final Provider<EnvironmentProvider> environmentSource;

  // Uses the name workManagerSource; its value becomes the launcher's WorkManagerProvider
  // argument, typed as the interface rather than a concrete implementation.
  public final Provider<WorkManagerProvider> workManagerSource;

  // The scope and the dispatcher come from separate providers, so the launcher receives them as
  // independent objects rather than one derived from the other.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<StartupPerformanceTracker> trackerProvider;

  public PostInjectionTaskLauncherImpl_Factory(
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ConfigInitializer> configInitializerProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider,
      Provider<EnvironmentProvider> environmentSource,
      Provider<WorkManagerProvider> workManagerSource,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StartupPerformanceTracker> trackerProvider) {
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.configInitializerProvider = configInitializerProvider;
    this.localeDataUseCaseProvider = localeDataUseCaseProvider;
    this.environmentSource = environmentSource;
    this.workManagerSource = workManagerSource;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PostInjectionTaskLauncherImpl get() {
    // All eight providers are called once per get, and a new launcher is returned each time. The
    // argument order must match newInstance, which passes them straight to the constructor in the
    // same order.
    return newInstance(appVersionManagerProvider.get(), configInitializerProvider.get(), localeDataUseCaseProvider.get(), environmentSource.get(), workManagerSource.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), trackerProvider.get());
  }

  public static PostInjectionTaskLauncherImpl_Factory create(
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ConfigInitializer> configInitializerProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider,
      Provider<EnvironmentProvider> environmentSource,
      Provider<WorkManagerProvider> workManagerSource,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StartupPerformanceTracker> trackerProvider) {
    return new PostInjectionTaskLauncherImpl_Factory(appVersionManagerProvider, configInitializerProvider, localeDataUseCaseProvider, environmentSource, workManagerSource, coroutineScopeProvider, dispatcherProvider, trackerProvider);
  }

  // Builds a launcher directly from dependencies that are already resolved, with no providers
  // involved; this is the only place in this file that calls the launcher constructor.
  public static PostInjectionTaskLauncherImpl newInstance(AppVersionManager appVersionManager,
      ConfigInitializer configInitializer, GetLocaleDataUseCase localeDataUseCase,
      EnvironmentProvider environmentProvider, WorkManagerProvider workManagerProvider,
      CoroutineScope scope, CoroutineDispatcher dispatcher, StartupPerformanceTracker tracker) {
    return new PostInjectionTaskLauncherImpl(appVersionManager, configInitializer, localeDataUseCase, environmentProvider, workManagerProvider, scope, dispatcher, tracker);
  }
}
