/*
 * A Dagger factory for ClearPreferredInstallationUseCase whose single dependency, an
 * InstallationRepository, is reached through a Provider.
 */
package com.jallatec.mymobile.android.domain.usecases.installation;

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearPreferredInstallationUseCase_Factory implements Factory<ClearPreferredInstallationUseCase> {
  public final Provider<InstallationRepository> installationRepositoryProvider;

  /**
   * The provider is stored instead of the repository, so nothing is resolved until get() runs, and
   * each get() resolves it again.
   */
  public ClearPreferredInstallationUseCase_Factory(Provider<InstallationRepository> installationRepositoryProvider) {
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public ClearPreferredInstallationUseCase get() {
    return newInstance(installationRepositoryProvider.get());
  }

  /**
   * The component uses this static entry to wrap its provider. It does no work beyond calling the
   * constructor.
   */
  public static ClearPreferredInstallationUseCase_Factory create(Provider<InstallationRepository> installationRepositoryProvider) {
    return new ClearPreferredInstallationUseCase_Factory(installationRepositoryProvider);
  }

  /**
   * get() shares this call, so the use case is constructed in one place.
   */
  public static ClearPreferredInstallationUseCase newInstance(InstallationRepository installationRepository) {
    return new ClearPreferredInstallationUseCase(installationRepository);
  }
}
