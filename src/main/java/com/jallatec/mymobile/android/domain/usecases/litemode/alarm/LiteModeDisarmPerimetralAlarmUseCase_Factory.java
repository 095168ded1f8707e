/*
 * Supplies LiteModeDisarmPerimetralAlarmUseCase to Dagger. create() stores a DisarmPanelUseCase
 * Provider and a VsLogProvider, get() resolves both, and newInstance() calls the constructor with
 * them, so every request yields a new use case.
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
public final class LiteModeDisarmPerimetralAlarmUseCase_Factory implements Factory<LiteModeDisarmPerimetralAlarmUseCase> {
  public final Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeDisarmPerimetralAlarmUseCase_Factory(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.disarmPanelUseCaseProvider = disarmPanelUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  /**
   * Resolves disarmPanelUseCaseProvider first and vsLogProvider second, by Java's left-to-right
   * argument order; an exception from either leaves no use case built.
   */
  @Override
  public LiteModeDisarmPerimetralAlarmUseCase get() {
    return newInstance(disarmPanelUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeDisarmPerimetralAlarmUseCase_Factory create(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeDisarmPerimetralAlarmUseCase_Factory(disarmPanelUseCaseProvider, vsLogProvider);
  }

  /**
   * Parameter order mirrors the constructor's, and get() relies on that when it forwards the
   * resolved values by position.
   */
  public static LiteModeDisarmPerimetralAlarmUseCase newInstance(
      DisarmPanelUseCase disarmPanelUseCase, VsLogProvider vsLogProvider) {
    return new LiteModeDisarmPerimetralAlarmUseCase(disarmPanelUseCase, vsLogProvider);
  }
}
