/*
 * Provides LiteModeGetSmartLocksUseCase objects that depend on a SmartLockRepository and a
 * VsLogProvider. The factory stores both providers, resolves them inside get() and lets
 * newInstance perform the construction. All construction logic therefore sits in one static method
 * shared by get() and by direct callers.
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
public final class LiteModeGetSmartLocksUseCase_Factory implements Factory<LiteModeGetSmartLocksUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup is deferred to get().
   */
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeGetSmartLocksUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeGetSmartLocksUseCase get() {
    // Each invocation queries both providers and returns a distinct use case, and the factory
    // itself keeps no instance.
    return newInstance(smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeGetSmartLocksUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeGetSmartLocksUseCase_Factory(smartLockRepositoryProvider, vsLogProvider);
  }

  public static LiteModeGetSmartLocksUseCase newInstance(SmartLockRepository smartLockRepository,
      VsLogProvider vsLogProvider) {
    return new LiteModeGetSmartLocksUseCase(smartLockRepository, vsLogProvider);
  }
}
