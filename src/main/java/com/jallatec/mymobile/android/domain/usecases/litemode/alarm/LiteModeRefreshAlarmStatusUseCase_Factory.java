/*
 * Provides LiteModeRefreshAlarmStatusUseCase objects wired with a GetAlarmStatusUseCase and a
 * VsLogProvider. get() reads both providers and passes the results to newInstance. create wraps
 * the two providers in a new factory, and newInstance serves callers that already hold concrete
 * dependencies.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so no scope and no qualifiers are recorded. The graph
 * therefore matches the dependencies by type alone, and this binding keeps no cached result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeRefreshAlarmStatusUseCase_Factory implements Factory<LiteModeRefreshAlarmStatusUseCase> {
  public final Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeRefreshAlarmStatusUseCase_Factory(
      Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.getAlarmStatusUseCaseProvider = getAlarmStatusUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeRefreshAlarmStatusUseCase get() {
    // The GetAlarmStatusUseCase provider is asked first and the log provider second, matching
    // newInstance's parameter order.
    return newInstance(getAlarmStatusUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeRefreshAlarmStatusUseCase_Factory create(
      Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeRefreshAlarmStatusUseCase_Factory(getAlarmStatusUseCaseProvider, vsLogProvider);
  }

  public static LiteModeRefreshAlarmStatusUseCase newInstance(
      GetAlarmStatusUseCase getAlarmStatusUseCase, VsLogProvider vsLogProvider) {
    return new LiteModeRefreshAlarmStatusUseCase(getAlarmStatusUseCase, vsLogProvider);
  }
}
