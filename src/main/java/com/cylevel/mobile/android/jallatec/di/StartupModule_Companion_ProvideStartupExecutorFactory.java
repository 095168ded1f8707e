/*
 * Supplies the startup ThreadPoolExecutor by calling StartupModule.Companion with no inputs and
 * rejecting a null result.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadPoolExecutor;

import app.di.StartupExecutorFactoryHolder;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class StartupModule_Companion_ProvideStartupExecutorFactory implements Factory<ThreadPoolExecutor> {
  @Override
  public ThreadPoolExecutor get() {
    return provideStartupExecutor();
  }

  public static StartupModule_Companion_ProvideStartupExecutorFactory create() {
    // Returns the object held in StartupExecutorFactoryHolder.INSTANCE instead of allocating. The
    // factory has no fields, so one object can serve every caller.
    return StartupExecutorFactoryHolder.INSTANCE;
  }

  public static ThreadPoolExecutor provideStartupExecutor() {
    return Preconditions.checkNotNullFromProvides(StartupModule.Companion.provideStartupExecutor());
  }
}
