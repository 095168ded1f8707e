/*
 * Produces GetNumInstUseCase instances for Dagger from an InstallationRepository provider.
 * create() builds the factory, get() builds a use case, and newInstance() holds the constructor
 * call that both paths share.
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
public final class GetNumInstUseCase_Factory implements Factory<GetNumInstUseCase> {
  /**
   * Set once in the constructor and read on every get().
   */
  public final Provider<InstallationRepository> installationRepositoryProvider;

  public GetNumInstUseCase_Factory(Provider<InstallationRepository> installationRepositoryProvider) {
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public GetNumInstUseCase get() {
    // The binding is unscoped, so two get() calls give two distinct use cases, each built with
    // whatever the provider returns at that time.
    return newInstance(installationRepositoryProvider.get());
  }

  public static GetNumInstUseCase_Factory create(Provider<InstallationRepository> installationRepositoryProvider) {
    return new GetNumInstUseCase_Factory(installationRepositoryProvider);
  }

  public static GetNumInstUseCase newInstance(InstallationRepository installationRepository) {
    return new GetNumInstUseCase(installationRepository);
  }
}
