/*
 * Wraps WorkManager setup in a Kotlin no-argument function holding a launcher and a coroutine
 * scope, so the setup runs only when invoke is called.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Initializes the launcher's WorkManager provider with the given scope when it is a
 * {@link WorkManagerProviderImpl}.
 */
public final class WorkManagerInitTask implements Function0 {

  public final PostInjectionTaskLauncherImpl launcher;
  public final CoroutineScope scope;

  public WorkManagerInitTask(PostInjectionTaskLauncherImpl launcher, CoroutineScope coroutineScope) {
    this.launcher = launcher;
    this.scope = coroutineScope;
  }

  @Override
  public final Object invoke() {
    // A null provider also fails the instanceof test. In that case, as with any provider of
    // another type, invoke does nothing and still returns Unit.
    WorkManagerProviderImpl workManagerProviderImpl =
        launcher.workManagerProvider instanceof WorkManagerProviderImpl
            ? (WorkManagerProviderImpl) launcher.workManagerProvider
            : null;

    if (workManagerProviderImpl != null) {
      workManagerProviderImpl.initialize(scope);
    }

    return Unit.INSTANCE;
  }
}
