/*
 * Supplies LiteModeArmPanelUseCase to Dagger from three Providers: an AlarmRepository, a
 * SmartLockRepository and a VsLogProvider. create() keeps them, get() resolves all three and
 * passes them to newInstance(), and newInstance() calls the constructor, so every get() yields a
 * new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository;
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiteModeArmPanelUseCase_Factory implements Factory<LiteModeArmPanelUseCase> {
  /**
   * Each of the three Providers is used only from get(); none of them is touched when the factory
   * is created.
   */
  public final Provider<AlarmRepository> alarmRepositoryProvider;

  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeArmPanelUseCase_Factory(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeArmPanelUseCase get() {
    return newInstance(alarmRepositoryProvider.get(), smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeArmPanelUseCase_Factory create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeArmPanelUseCase_Factory(alarmRepositoryProvider, smartLockRepositoryProvider, vsLogProvider);
  }

  /**
   * get() passes its values by position, so these parameters must stay in the constructor's order.
   * Because the three types differ, a swap fails to compile, but any change to the constructor
   * still has to be made here too.
   */
  public static LiteModeArmPanelUseCase newInstance(AlarmRepository alarmRepository,
      SmartLockRepository smartLockRepository, VsLogProvider vsLogProvider) {
    return new LiteModeArmPanelUseCase(alarmRepository, smartLockRepository, vsLogProvider);
  }
}
