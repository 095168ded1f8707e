/*
 * Builds SmartLockOperationQueue objects from a provider of SmartLockCommandExecutor. create wraps
 * the provider, get pulls an executor from it on every call, and newInstance passes that executor
 * to the queue's constructor.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.queue;

import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommandExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class SmartLockOperationQueue_Factory implements Factory<SmartLockOperationQueue> {
  public final Provider<SmartLockCommandExecutor> commandExecutorProvider;

  public SmartLockOperationQueue_Factory(
      Provider<SmartLockCommandExecutor> commandExecutorProvider) {
    this.commandExecutorProvider = commandExecutorProvider;
  }

  /**
   * Makes a new queue on each call. The PerApplication scope named above is metadata only, and
   * nothing in this class caches the result.
   */
  @Override
  public SmartLockOperationQueue get() {
    return newInstance(commandExecutorProvider.get());
  }

  public static SmartLockOperationQueue_Factory create(
      Provider<SmartLockCommandExecutor> commandExecutorProvider) {
    return new SmartLockOperationQueue_Factory(commandExecutorProvider);
  }

  public static SmartLockOperationQueue newInstance(
      SmartLockCommandExecutor commandExecutor) {
    return new SmartLockOperationQueue(commandExecutor);
  }
}
