/*
 * Supplies LiteModeDisarmMainAlarmUseCase to Dagger. get() resolves a DisarmPanelUseCase Provider
 * and a VsLogProvider and passes both to newInstance(), which calls the constructor. Nothing is
 * cached, so each get() returns a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiteModeDisarmMainAlarmUseCase_Factory implements Factory<LiteModeDisarmMainAlarmUseCase> {
  /**
   * Stored for the factory's whole life and read on every get(); it is not resolved while the
   * factory is being constructed.
   */
  public final Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeDisarmMainAlarmUseCase_Factory(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.disarmPanelUseCaseProvider = disarmPanelUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeDisarmMainAlarmUseCase get() {
    return newInstance(disarmPanelUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeDisarmMainAlarmUseCase_Factory create(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeDisarmMainAlarmUseCase_Factory(disarmPanelUseCaseProvider, vsLogProvider);
  }

  /**
   * Static construction path for callers such as tests that already hold both dependencies.
   */
  public static LiteModeDisarmMainAlarmUseCase newInstance(DisarmPanelUseCase disarmPanelUseCase,
      VsLogProvider vsLogProvider) {
    return new LiteModeDisarmMainAlarmUseCase(disarmPanelUseCase, vsLogProvider);
  }
}
