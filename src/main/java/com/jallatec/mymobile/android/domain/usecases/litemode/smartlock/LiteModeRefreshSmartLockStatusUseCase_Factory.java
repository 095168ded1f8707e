/*
 * Supplies LiteModeRefreshSmartLockStatusUseCase objects built from a SmartLockRepository and a
 * VsLogProvider. The constructor holds the providers unresolved, and they are read only inside
 * get(), which then delegates to newInstance. create returns a fresh factory for the given
 * providers.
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
 * The metadata is empty, so the binding is unscoped and unqualified and nothing here caches the
 * built use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeRefreshSmartLockStatusUseCase_Factory implements Factory<LiteModeRefreshSmartLockStatusUseCase> {
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeRefreshSmartLockStatusUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeRefreshSmartLockStatusUseCase get() {
    // Each call builds a new use case, with dependencies looked up at that moment rather than when
    // the factory was created.
    return newInstance(smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeRefreshSmartLockStatusUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeRefreshSmartLockStatusUseCase_Factory(smartLockRepositoryProvider, vsLogProvider);
  }

  public static LiteModeRefreshSmartLockStatusUseCase newInstance(
      SmartLockRepository smartLockRepository, VsLogProvider vsLogProvider) {
    return new LiteModeRefreshSmartLockStatusUseCase(smartLockRepository, vsLogProvider);
  }
}
