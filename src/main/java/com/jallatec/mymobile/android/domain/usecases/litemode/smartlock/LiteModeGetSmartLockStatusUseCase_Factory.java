/*
 * Creates LiteModeGetSmartLockStatusUseCase instances from a SmartLockRepository and a
 * VsLogProvider. get() resolves each provider once per call and forwards the values to
 * newInstance, which calls the use case constructor. newInstance can also be called directly by
 * code that holds both dependencies.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so the graph binds the dependencies by type and creates a new
 * use case for each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeGetSmartLockStatusUseCase_Factory implements Factory<LiteModeGetSmartLockStatusUseCase> {
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeGetSmartLockStatusUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeGetSmartLockStatusUseCase get() {
    // Because resolution happens per call, the factory can be built before the repository binding
    // is ready.
    return newInstance(smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeGetSmartLockStatusUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeGetSmartLockStatusUseCase_Factory(smartLockRepositoryProvider, vsLogProvider);
  }

  public static LiteModeGetSmartLockStatusUseCase newInstance(
      SmartLockRepository smartLockRepository, VsLogProvider vsLogProvider) {
    return new LiteModeGetSmartLockStatusUseCase(smartLockRepository, vsLogProvider);
  }
}
