/*
 * Builds PrewarmingServiceImpl objects for Dagger from a single coroutine dispatcher provider. The
 * annotations record the DefaultDispatcher qualifier and the PerApplication scope.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class PrewarmingServiceImpl_Factory implements Factory<PrewarmingServiceImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrewarmingServiceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrewarmingServiceImpl get() {
    // The dispatcher is looked up only when get runs, not when the factory is created, and each
    // call yields a new service.
    return newInstance(dispatcherProvider.get());
  }

  public static PrewarmingServiceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrewarmingServiceImpl_Factory(dispatcherProvider);
  }

  /**
   * Builds the service straight from a dispatcher the caller already holds.
   */
  public static PrewarmingServiceImpl newInstance(CoroutineDispatcher dispatcher) {
    return new PrewarmingServiceImpl(dispatcher);
  }
}
