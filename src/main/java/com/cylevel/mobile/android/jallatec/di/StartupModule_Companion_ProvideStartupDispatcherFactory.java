/*
 * Supplies the startup CoroutineDispatcher, which StartupModule.Companion builds from a
 * ThreadPoolExecutor. get() first pulls the executor from the injected Provider and then calls the
 * module method. The executor binding must therefore be resolvable whenever a dispatcher is
 * requested.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StartupModule_Companion_ProvideStartupDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Queried on every get(). The factory keeps no result of its own, so any reuse of the executor
   * depends on what this provider returns.
   */
  public final Provider<ThreadPoolExecutor> executorProvider;

  public StartupModule_Companion_ProvideStartupDispatcherFactory(
      Provider<ThreadPoolExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideStartupDispatcher(executorProvider.get());
  }

  public static StartupModule_Companion_ProvideStartupDispatcherFactory create(
      Provider<ThreadPoolExecutor> executorProvider) {
    return new StartupModule_Companion_ProvideStartupDispatcherFactory(executorProvider);
  }

  public static CoroutineDispatcher provideStartupDispatcher(ThreadPoolExecutor executor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null dispatcher fails here rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(StartupModule.Companion.provideStartupDispatcher(executor));
  }
}
