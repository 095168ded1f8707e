/*
 * Builds LiteModeUnlockSmartLockUseCase instances from a SmartLockRepository, an
 * AlarmSmartLockValidator and a VsLogProvider, the same three inputs as the open-door factory in
 * this package. get() resolves the providers at request time and forwards them to newInstance,
 * which calls the constructor. create wraps the providers in a new factory.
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
public final class LiteModeUnlockSmartLockUseCase_Factory implements Factory<LiteModeUnlockSmartLockUseCase> {
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  /**
   * The validator is supplied through a provider, so its construction is deferred until get()
   * runs.
   */
  public final Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeUnlockSmartLockUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.alarmSmartLockValidatorProvider = alarmSmartLockValidatorProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeUnlockSmartLockUseCase get() {
    // Providers are resolved in repository, validator, logger order, and each call returns a
    // distinct use case.
    return newInstance(smartLockRepositoryProvider.get(), alarmSmartLockValidatorProvider.get(), vsLogProvider.get());
  }

  public static LiteModeUnlockSmartLockUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<AlarmSmartLockValidator> alarmSmartLockValidatorProvider,
      Provider<VsLogProvider> vsLogProvider) {
    // Stores the providers as passed, and none of them is called until get().
    return new LiteModeUnlockSmartLockUseCase_Factory(smartLockRepositoryProvider, alarmSmartLockValidatorProvider, vsLogProvider);
  }

  public static LiteModeUnlockSmartLockUseCase newInstance(SmartLockRepository smartLockRepository,
      AlarmSmartLockValidator alarmSmartLockValidator, VsLogProvider vsLogProvider) {
    return new LiteModeUnlockSmartLockUseCase(smartLockRepository, alarmSmartLockValidator, vsLogProvider);
  }
}
