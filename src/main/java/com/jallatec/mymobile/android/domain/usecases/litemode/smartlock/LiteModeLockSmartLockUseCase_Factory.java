/*
 * Builds LiteModeLockSmartLockUseCase instances using a SmartLockRepository and a VsLogProvider.
 * create wraps the two providers in a new factory. get() pulls one value from each and passes them
 * to newInstance, repository first.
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
public final class LiteModeLockSmartLockUseCase_Factory implements Factory<LiteModeLockSmartLockUseCase> {
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeLockSmartLockUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeLockSmartLockUseCase get() {
    // Because no scope is recorded, every call yields a new use case, even if the repository
    // provider returns a shared object.
    return newInstance(smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeLockSmartLockUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeLockSmartLockUseCase_Factory(smartLockRepositoryProvider, vsLogProvider);
  }

  public static LiteModeLockSmartLockUseCase newInstance(SmartLockRepository smartLockRepository,
      VsLogProvider vsLogProvider) {
    // Argument order follows the use case constructor: repository, then logger.
    return new LiteModeLockSmartLockUseCase(smartLockRepository, vsLogProvider);
  }
}
