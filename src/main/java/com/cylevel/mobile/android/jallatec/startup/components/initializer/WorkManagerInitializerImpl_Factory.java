/*
 * Dagger factory for WorkManagerInitializerImpl. It keeps a context provider and a configuration
 * provider, and on each get() it reads both and builds a new initializer through newInstance.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import android.content.Context;
import androidx.work.Configuration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class WorkManagerInitializerImpl_Factory implements Factory<WorkManagerInitializerImpl> {
  /**
   * The field is public but final, so callers can read this provider but cannot replace it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Configuration> configurationProvider;

  public WorkManagerInitializerImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WorkManagerInitializerImpl get() {
    // Each call builds a new initializer, and a single WorkManager still results because
    // initialize() checks WorkManager.isInitialized().
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static WorkManagerInitializerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new WorkManagerInitializerImpl_Factory(contextProvider, configurationProvider);
  }

  public static WorkManagerInitializerImpl newInstance(Context context, Configuration configuration) {
    return new WorkManagerInitializerImpl(context, configuration);
  }
}
