/*
 * Supplies LiteModeGetInitialAlarmStatusUseCase to Dagger from three Providers: a
 * GetAlarmStatusInventoryUseCase, a GetAlarmStatusUseCase and a VsLogProvider. create() keeps
 * them, and get() resolves all three in that order and passes them to newInstance(), which calls
 * the constructor. The factory stores no instance, so each get() builds a new use case with
 * freshly resolved dependencies.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiteModeGetInitialAlarmStatusUseCase_Factory implements Factory<LiteModeGetInitialAlarmStatusUseCase> {
  /**
   * The field names drop the "Get" prefix of the types they supply, so
   * alarmStatusInventoryUseCaseProvider yields a GetAlarmStatusInventoryUseCase.
   */
  public final Provider<GetAlarmStatusInventoryUseCase> alarmStatusInventoryUseCaseProvider;

  public final Provider<GetAlarmStatusUseCase> alarmStatusUseCaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeGetInitialAlarmStatusUseCase_Factory(
      Provider<GetAlarmStatusInventoryUseCase> alarmStatusInventoryUseCaseProvider,
      Provider<GetAlarmStatusUseCase> alarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.alarmStatusInventoryUseCaseProvider = alarmStatusInventoryUseCaseProvider;
    this.alarmStatusUseCaseProvider = alarmStatusUseCaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  /**
   * Makes three Provider calls on every request; if any of them throws, the exception propagates
   * and no use case is returned.
   */
  @Override
  public LiteModeGetInitialAlarmStatusUseCase get() {
    return newInstance(alarmStatusInventoryUseCaseProvider.get(), alarmStatusUseCaseProvider.get(), vsLogProvider.get());
  }

  public static LiteModeGetInitialAlarmStatusUseCase_Factory create(
      Provider<GetAlarmStatusInventoryUseCase> alarmStatusInventoryUseCaseProvider,
      Provider<GetAlarmStatusUseCase> alarmStatusUseCaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeGetInitialAlarmStatusUseCase_Factory(alarmStatusInventoryUseCaseProvider, alarmStatusUseCaseProvider, vsLogProvider);
  }

  /**
   * The two status use cases are different types, so swapping their positions fails to compile,
   * but this order must still follow the constructor.
   */
  public static LiteModeGetInitialAlarmStatusUseCase newInstance(
      GetAlarmStatusInventoryUseCase alarmStatusInventoryUseCase,
      GetAlarmStatusUseCase alarmStatusUseCase, VsLogProvider vsLogProvider) {
    return new LiteModeGetInitialAlarmStatusUseCase(alarmStatusInventoryUseCase, alarmStatusUseCase, vsLogProvider);
  }
}
