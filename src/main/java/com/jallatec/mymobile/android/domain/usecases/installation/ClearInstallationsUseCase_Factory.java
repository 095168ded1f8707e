/*
 * A Dagger factory that supplies ClearInstallationsUseCase, taking the InstallationRepository from
 * a Provider.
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
public final class ClearInstallationsUseCase_Factory implements Factory<ClearInstallationsUseCase> {
  public final Provider<InstallationRepository> installationRepositoryProvider;

  public ClearInstallationsUseCase_Factory(Provider<InstallationRepository> installationRepositoryProvider) {
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public ClearInstallationsUseCase get() {
    // Each call builds a fresh use case because the binding has no scope. The repository is
    // resolved from its provider at that moment, not when the factory is made.
    return newInstance(installationRepositoryProvider.get());
  }

  public static ClearInstallationsUseCase_Factory create(Provider<InstallationRepository> installationRepositoryProvider) {
    return new ClearInstallationsUseCase_Factory(installationRepositoryProvider);
  }

  /**
   * This is the static path for callers that already hold the repository. get() also goes through
   * it, so construction happens in one place.
   */
  public static ClearInstallationsUseCase newInstance(InstallationRepository installationRepository) {
    return new ClearInstallationsUseCase(installationRepository);
  }
}
