/*
 * Creates LiteModeOpenDoorUseCase instances from three dependencies: a SmartLockRepository, an
 * AlarmSmartLockValidator and a VsLogProvider. The constructor stores the providers, and get()
 * resolves all three at request time. get() then hands them to newInstance in repository,
 * validator, logger order. create and newInstance give callers the same two entry points as the
 * other factories in this package.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeOpenDoorUseCase_Factory implements Factory<LiteModeOpenDoorUseCase> {
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  /**
   * The validator dependency is what separates this factory from the plain repository-and-logger
   * factories in this package.
   */
  public final Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeOpenDoorUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.alarmSmartLockValidatorProvider = alarmSmartLockValidatorProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeOpenDoorUseCase get() {
    // Each provider is queried once per call, so the use case gets whichever validator instance
    // its provider returns at that moment.
    return newInstance(smartLockRepositoryProvider.get(), alarmSmartLockValidatorProvider.get(), vsLogProvider.get());
  }

  public static LiteModeOpenDoorUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeOpenDoorUseCase_Factory(smartLockRepositoryProvider, alarmSmartLockValidatorProvider, vsLogProvider);
  }

  public static LiteModeOpenDoorUseCase newInstance(SmartLockRepository smartLockRepository,
      AlarmSmartLockValidator alarmSmartLockValidator, VsLogProvider vsLogProvider) {
    // The parameter order here must mirror the constructor: repository, validator, logger.
    return new LiteModeOpenDoorUseCase(smartLockRepository, alarmSmartLockValidator, vsLogProvider);
  }
}
