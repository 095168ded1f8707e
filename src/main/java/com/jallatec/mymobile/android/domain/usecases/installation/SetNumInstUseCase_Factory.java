/*
 * Supplies SetNumInstUseCase to Dagger. It holds only an InstallationRepository provider and calls
 * the use case constructor through newInstance().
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
public final class SetNumInstUseCase_Factory implements Factory<SetNumInstUseCase> {
  public final Provider<InstallationRepository> installationRepositoryProvider;

  public SetNumInstUseCase_Factory(Provider<InstallationRepository> installationRepositoryProvider) {
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  /**
   * Each injection asks the provider for a repository and wraps it in a new use case. The factory
   * keeps no state besides the provider.
   */
  @Override
  public SetNumInstUseCase get() {
    return newInstance(installationRepositoryProvider.get());
  }

  public static SetNumInstUseCase_Factory create(Provider<InstallationRepository> installationRepositoryProvider) {
    return new SetNumInstUseCase_Factory(installationRepositoryProvider);
  }

  /**
   * Callers that already hold a repository skip the provider by using this method.
   */
  public static SetNumInstUseCase newInstance(InstallationRepository installationRepository) {
    return new SetNumInstUseCase(installationRepository);
  }
}
