/*
 * Builds StartupCoordinatorImpl as a Dagger Factory from four Providers, one per constructor
 * parameter. get asks each Provider for a value and passes the results to newInstance, which calls
 * the constructor. create only wraps the Providers in a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class StartupCoordinatorImpl_Factory implements Factory<StartupCoordinatorImpl> {
  /**
   * The four Provider fields are public and final, set once by the constructor and read on every
   * get.
   */
  public final Provider<CriticalComponentManager> criticalComponentManagerProvider;

  public final Provider<NonCriticalComponentManager> nonCriticalComponentManagerProvider;

  public final Provider<StartupPerformanceTracker> performanceTrackerProvider;

  public final Provider<Context> contextProvider;

  public StartupCoordinatorImpl_Factory(Provider<CriticalComponentManager> criticalComponentManagerProvider,
      Provider<NonCriticalComponentManager> nonCriticalComponentManagerProvider,
      Provider<StartupPerformanceTracker> performanceTrackerProvider,
      Provider<Context> contextProvider) {
    this.criticalComponentManagerProvider = criticalComponentManagerProvider;
    this.nonCriticalComponentManagerProvider = nonCriticalComponentManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every Provider again, left to right in constructor order, and returns a new
   * coordinator. This factory keeps no instance, so any sharing depends on what the Providers
   * return.
   */
  @Override
  public StartupCoordinatorImpl get() {
    return newInstance(criticalComponentManagerProvider.get(), nonCriticalComponentManagerProvider.get(), performanceTrackerProvider.get(), contextProvider.get());
  }

  public static StartupCoordinatorImpl_Factory create(Provider<CriticalComponentManager> criticalComponentManagerProvider,
      Provider<NonCriticalComponentManager> nonCriticalComponentManagerProvider,
      Provider<StartupPerformanceTracker> performanceTrackerProvider,
      Provider<Context> contextProvider) {
    return new StartupCoordinatorImpl_Factory(criticalComponentManagerProvider, nonCriticalComponentManagerProvider, performanceTrackerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the coordinator without
   * Providers; the arguments follow the constructor's order.
   */
  public static StartupCoordinatorImpl newInstance(CriticalComponentManager criticalComponentManager, NonCriticalComponentManager nonCriticalComponentManager, StartupPerformanceTracker performanceTracker, Context context) {
    return new StartupCoordinatorImpl(criticalComponentManager, nonCriticalComponentManager, performanceTracker, context);
  }
}
