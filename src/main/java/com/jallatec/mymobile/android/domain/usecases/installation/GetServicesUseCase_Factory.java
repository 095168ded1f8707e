/*
 * A Dagger factory for GetServicesUseCase: an InstallationRepository provider goes in through
 * create() or the constructor, and get() turns it into a new use case.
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
public final class GetServicesUseCase_Factory implements Factory<GetServicesUseCase> {
  public final Provider<InstallationRepository> installationRepositoryProvider;

  public GetServicesUseCase_Factory(Provider<InstallationRepository> installationRepositoryProvider) {
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public GetServicesUseCase get() {
    // The repository is fetched from the provider on each call, not cached by the factory. With no
    // scope declared, no use case instance is reused either.
    return newInstance(installationRepositoryProvider.get());
  }

  public static GetServicesUseCase_Factory create(Provider<InstallationRepository> installationRepositoryProvider) {
    return new GetServicesUseCase_Factory(installationRepositoryProvider);
  }

  /**
   * This is the plain constructor call, usable without any provider.
   */
  public static GetServicesUseCase newInstance(InstallationRepository installationRepository) {
    return new GetServicesUseCase(installationRepository);
  }
}
