/*
 * Builds LiteModeHandleExitLiteModeUseCase instances for the dependency graph from six Provider
 * inputs: a CoroutineScope, SessionManager, AppConfigManager, AppLoaderManager,
 * SetTemporalFullModeUseCase and VsLogProvider. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() then pulls one value from each provider and hands
 * them to newInstance. The static create method is the usual way to obtain the factory, while
 * newInstance lets code that already holds the six values build the use case without providers.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the qualifier annotation carried by one of the injected dependencies, and the graph must
 * match it when wiring this binding. The empty ScopeMetadata means no scope is recorded, so every
 * get() call builds a fresh use case.
 */
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope")
@ScopeMetadata
@DaggerGenerated
public final class LiteModeHandleExitLiteModeUseCase_Factory implements Factory<LiteModeHandleExitLiteModeUseCase> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public final Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeHandleExitLiteModeUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
    this.setTemporalFullModeUseCaseProvider = setTemporalFullModeUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeHandleExitLiteModeUseCase get() {
    // Providers are queried once per call, in constructor-parameter order, so each get() yields a
    // new use case. Whether the dependencies themselves are shared depends on how their own
    // bindings are scoped.
    return newInstance(coroutineScopeProvider.get(), sessionManagerProvider.get(), appConfigManagerProvider.get(), appLoaderManagerProvider.get(), setTemporalFullModeUseCaseProvider.get(), vsLogProvider.get());
  }

  /**
   * Wraps the six providers in a new factory without calling any of them, so the factory can exist
   * before its dependencies are ready.
   */
  public static LiteModeHandleExitLiteModeUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeHandleExitLiteModeUseCase_Factory(coroutineScopeProvider, sessionManagerProvider, appConfigManagerProvider, appLoaderManagerProvider, setTemporalFullModeUseCaseProvider, vsLogProvider);
  }

  /**
   * Calls the use case constructor directly, so the argument order must match its parameter list
   * exactly.
   */
  public static LiteModeHandleExitLiteModeUseCase newInstance(CoroutineScope coroutineScope,
      SessionManager sessionManager, AppConfigManager appConfigManager,
      AppLoaderManager appLoaderManager, SetTemporalFullModeUseCase setTemporalFullModeUseCase,
      VsLogProvider vsLogProvider) {
    return new LiteModeHandleExitLiteModeUseCase(coroutineScope, sessionManager, appConfigManager, appLoaderManager, setTemporalFullModeUseCase, vsLogProvider);
  }
}
