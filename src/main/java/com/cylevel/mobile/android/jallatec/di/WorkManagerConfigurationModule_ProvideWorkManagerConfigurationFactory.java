/*
 * Supplies the WorkManager Configuration, built by WorkManagerConfigurationModule from an
 * OwaWorkerFactory that get() pulls from a Provider on each call. The worker factory must be
 * resolvable whenever the configuration is requested. A null Configuration from the module is
 * rejected with NullPointerException.
 */
package com.cylevel.mobile.android.jallatec.di;

import androidx.work.Configuration;

import com.jallatec.mymobile.android.refactor.worker.OwaWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  /**
   * Resolved lazily in get(), so creating this factory does not build the OwaWorkerFactory.
   */
  public final Provider<OwaWorkerFactory> workerFactoryProvider;

  public WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory(
      Provider<OwaWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkManagerConfiguration(workerFactoryProvider.get());
  }

  public static WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory create(
      Provider<OwaWorkerFactory> workerFactoryProvider) {
    return new WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(OwaWorkerFactory workerFactory) {
    // This call goes through WorkManagerConfigurationModule.INSTANCE, whereas the other module
    // methods in this package are reached through a Companion.
    return Preconditions.checkNotNullFromProvides(WorkManagerConfigurationModule.INSTANCE.provideWorkManagerConfiguration(workerFactory));
  }
}
