/*
 * Produces LiteModeGetDevicesListUseCase objects wired with a SmartLockRepository and a
 * VsLogProvider. The two providers stay unresolved until get(), which fetches one value from each
 * and passes them to newInstance. create is the static entry point that wraps the providers in a
 * factory.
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
public final class LiteModeGetDevicesListUseCase_Factory implements Factory<LiteModeGetDevicesListUseCase> {
  /**
   * The repository is held as a provider rather than a resolved object, so it is looked up only
   * when a use case is requested.
   */
  public final Provider<SmartLockRepository> smartLockRepositoryProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeGetDevicesListUseCase_Factory(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockRepositoryProvider = smartLockRepositoryProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeGetDevicesListUseCase get() {
    // The repository is resolved first and the logger second, in the same order newInstance
    // declares them, and a new use case is returned each time.
    return newInstance(smartLockRepositoryProvider.get(), vsLogProvider.get());
  }

  public static LiteModeGetDevicesListUseCase_Factory create(
      Provider<SmartLockRepository> smartLockRepositoryProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeGetDevicesListUseCase_Factory(smartLockRepositoryProvider, vsLogProvider);
  }

  public static LiteModeGetDevicesListUseCase newInstance(SmartLockRepository smartLockRepository,
      VsLogProvider vsLogProvider) {
    return new LiteModeGetDevicesListUseCase(smartLockRepository, vsLogProvider);
  }
}
