/*
 * Dagger Factory for StartupPerformanceTrackerImpl, which needs no dependencies; get and
 * newInstance each return a new tracker, and create returns a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StartupPerformanceTrackerImpl_Factory implements Factory<StartupPerformanceTrackerImpl> {
  public StartupPerformanceTrackerImpl_Factory() {

  }

  /**
   * No instance is cached here, so two calls give two trackers with separate marks.
   */
  @Override
  public StartupPerformanceTrackerImpl get() {
    return newInstance();
  }

  public static StartupPerformanceTrackerImpl_Factory create() {
    return new StartupPerformanceTrackerImpl_Factory();
  }

  public static StartupPerformanceTrackerImpl newInstance() {
    return new StartupPerformanceTrackerImpl();
  }
}
