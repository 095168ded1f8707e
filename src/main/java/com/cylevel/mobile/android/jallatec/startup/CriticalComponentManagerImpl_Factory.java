/*
 * Builds a CriticalComponentManagerImpl for Dagger from five providers. Each get() resolves the
 * app version manager, database initializer, logging initializer, post-injection task launcher and
 * performance tracker, and passes them to the manager's constructor, which only stores them. get()
 * itself runs no initialize method; those run later, in the manager's own order, when
 * initializeCriticalComponents is invoked. create and the constructor only keep the providers, so
 * nothing is resolved before the first get().
 */
package com.cylevel.mobile.android.jallatec.startup;

import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManager;
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncher;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class CriticalComponentManagerImpl_Factory implements Factory<CriticalComponentManagerImpl> {
  /**
   * The provider fields are public, so code holding the factory can reach each provider directly.
   */
  public final Provider<AppVersionManager> appVersionManagerProvider;

  public final Provider<DatabaseInitializer> databaseInitializerProvider;

  public final Provider<LoggingInitializer> loggingInitializerProvider;

  public final Provider<PostInjectionTaskLauncher> postInjectionTaskLauncherProvider;

  public final Provider<StartupPerformanceTracker> performanceTrackerProvider;

  public CriticalComponentManagerImpl_Factory(Provider<AppVersionManager> appVersionManagerProvider,
      Provider<DatabaseInitializer> databaseInitializerProvider,
      Provider<LoggingInitializer> loggingInitializerProvider,
      Provider<PostInjectionTaskLauncher> postInjectionTaskLauncherProvider,
      Provider<StartupPerformanceTracker> performanceTrackerProvider) {
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.databaseInitializerProvider = databaseInitializerProvider;
    this.loggingInitializerProvider = loggingInitializerProvider;
    this.postInjectionTaskLauncherProvider = postInjectionTaskLauncherProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public CriticalComponentManagerImpl get() {
    // Resolution order follows the constructor parameters, not the initialization order: the
    // logging initializer is created after the database initializer here, though it is initialized
    // first later. A provider that throws stops construction, and no manager is returned.
    return newInstance(appVersionManagerProvider.get(), databaseInitializerProvider.get(), loggingInitializerProvider.get(), postInjectionTaskLauncherProvider.get(), performanceTrackerProvider.get());
  }

  public static CriticalComponentManagerImpl_Factory create(Provider<AppVersionManager> appVersionManagerProvider,
      Provider<DatabaseInitializer> databaseInitializerProvider,
      Provider<LoggingInitializer> loggingInitializerProvider,
      Provider<PostInjectionTaskLauncher> postInjectionTaskLauncherProvider,
      Provider<StartupPerformanceTracker> performanceTrackerProvider) {
    return new CriticalComponentManagerImpl_Factory(appVersionManagerProvider, databaseInitializerProvider, loggingInitializerProvider, postInjectionTaskLauncherProvider, performanceTrackerProvider);
  }

  /**
   * Builds the manager from instances already resolved, with no providers involved; get() routes
   * through it.
   */
  public static CriticalComponentManagerImpl newInstance(AppVersionManager appVersionManager, DatabaseInitializer databaseInitializer, LoggingInitializer loggingInitializer, PostInjectionTaskLauncher postInjectionTaskLauncher, StartupPerformanceTracker performanceTracker) {
    return new CriticalComponentManagerImpl(appVersionManager, databaseInitializer, loggingInitializer, postInjectionTaskLauncher, performanceTracker);
  }
}
