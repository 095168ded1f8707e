/*
 * Supplies LiteModeArmMainAlarmUseCase to Dagger by pairing an ArmPanelUseCase with a
 * VsLogProvider. create() stores one Provider for each, get() resolves both and passes them to
 * newInstance(), and newInstance() calls the constructor, so each get() returns a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiteModeArmMainAlarmUseCase_Factory implements Factory<LiteModeArmMainAlarmUseCase> {
  public final Provider<ArmPanelUseCase> armPanelUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeArmMainAlarmUseCase_Factory(Provider<ArmPanelUseCase> armPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.armPanelUseCaseProvider = armPanelUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  /**
   * Resolves armPanelUseCaseProvider before vsLogProvider, following Java's left-to-right argument
   * order; if the first one throws, the second is never asked.
   */
  @Override
  public LiteModeArmMainAlarmUseCase get() {
    return newInstance(armPanelUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeArmMainAlarmUseCase_Factory create(
      Provider<ArmPanelUseCase> armPanelUseCaseProvider, Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeArmMainAlarmUseCase_Factory(armPanelUseCaseProvider, vsLogProvider);
  }

  public static LiteModeArmMainAlarmUseCase newInstance(ArmPanelUseCase armPanelUseCase,
      VsLogProvider vsLogProvider) {
    return new LiteModeArmMainAlarmUseCase(armPanelUseCase, vsLogProvider);
  }
}
