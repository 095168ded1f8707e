/*
 * Creates LiteModeRetryAlarmStatusUseCase instances from the same pair of dependencies as the
 * refresh factory in this package: a GetAlarmStatusUseCase and a VsLogProvider. The providers are
 * stored at construction and resolved only inside get(). get() then delegates to newInstance for
 * the actual constructor call.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeRetryAlarmStatusUseCase_Factory implements Factory<LiteModeRetryAlarmStatusUseCase> {
  public final Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeRetryAlarmStatusUseCase_Factory(
      Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.getAlarmStatusUseCaseProvider = getAlarmStatusUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeRetryAlarmStatusUseCase get() {
    // Every call produces a separate use case object. Any sharing of the alarm status use case or
    // logger comes from how their own providers are bound.
    return newInstance(getAlarmStatusUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeRetryAlarmStatusUseCase_Factory create(
      Provider<GetAlarmStatusUseCase> getAlarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeRetryAlarmStatusUseCase_Factory(getAlarmStatusUseCaseProvider, vsLogProvider);
  }

  public static LiteModeRetryAlarmStatusUseCase newInstance(
      GetAlarmStatusUseCase getAlarmStatusUseCase, VsLogProvider vsLogProvider) {
    return new LiteModeRetryAlarmStatusUseCase(getAlarmStatusUseCase, vsLogProvider);
  }
}
