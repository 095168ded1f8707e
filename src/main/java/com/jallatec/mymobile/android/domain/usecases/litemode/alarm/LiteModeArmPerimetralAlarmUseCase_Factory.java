/*
 * Supplies LiteModeArmPerimetralAlarmUseCase to Dagger from an ArmPanelUseCase Provider and a
 * VsLogProvider. get() resolves both and hands them to newInstance(), which calls the constructor.
 * The factory holds no instance, so each get() builds a new one.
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
public final class LiteModeArmPerimetralAlarmUseCase_Factory implements Factory<LiteModeArmPerimetralAlarmUseCase> {
  /**
   * Whether the ArmPanelUseCase obtained here is the same object the main-alarm arm use case
   * receives depends on its binding, not on this class.
   */
  public final Provider<ArmPanelUseCase> armPanelUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeArmPerimetralAlarmUseCase_Factory(Provider<ArmPanelUseCase> armPanelUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.armPanelUseCaseProvider = armPanelUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeArmPerimetralAlarmUseCase get() {
    return newInstance(armPanelUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeArmPerimetralAlarmUseCase_Factory create(
      Provider<ArmPanelUseCase> armPanelUseCaseProvider, Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeArmPerimetralAlarmUseCase_Factory(armPanelUseCaseProvider, vsLogProvider);
  }

  /**
   * Direct route for callers that already hold both dependencies, with no Provider lookup.
   */
  public static LiteModeArmPerimetralAlarmUseCase newInstance(ArmPanelUseCase armPanelUseCase,
      VsLogProvider vsLogProvider) {
    return new LiteModeArmPerimetralAlarmUseCase(armPanelUseCase, vsLogProvider);
  }
}
