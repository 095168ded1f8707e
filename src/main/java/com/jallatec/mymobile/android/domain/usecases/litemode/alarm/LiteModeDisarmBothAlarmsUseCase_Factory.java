/*
 * Supplies LiteModeDisarmBothAlarmsUseCase to Dagger from a DisarmPanelUseCase Provider and a
 * VsLogProvider. create() keeps both Providers, and get() resolves them and forwards the values to
 * newInstance(). newInstance() calls the constructor, so every get() gives a new use case.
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
public final class LiteModeDisarmBothAlarmsUseCase_Factory implements Factory<LiteModeDisarmBothAlarmsUseCase> {
  public final Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeDisarmBothAlarmsUseCase_Factory(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.disarmPanelUseCaseProvider = disarmPanelUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  /**
   * A failure in either Provider propagates out of this call, and no use case is built.
   */
  @Override
  public LiteModeDisarmBothAlarmsUseCase get() {
    return newInstance(disarmPanelUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeDisarmBothAlarmsUseCase_Factory create(
      Provider<DisarmPanelUseCase> disarmPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeDisarmBothAlarmsUseCase_Factory(disarmPanelUseCaseProvider, vsLogProvider);
  }

  /**
   * Takes the two dependencies already built, in the constructor's order, with no Dagger lookup
   * involved.
   */
  public static LiteModeDisarmBothAlarmsUseCase newInstance(
      DisarmPanelUseCase disarmPanelUseCase, VsLogProvider vsLogProvider) {
    return new LiteModeDisarmBothAlarmsUseCase(disarmPanelUseCase, vsLogProvider);
  }
}
