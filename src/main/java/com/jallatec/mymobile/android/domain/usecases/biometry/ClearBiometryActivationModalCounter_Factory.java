/*
 * Supplies ClearBiometryActivationModalCounter to the injector. create() keeps the LoginRepository
 * provider, and every get() asks it for a repository and wraps that in a new use case through
 * newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearBiometryActivationModalCounter_Factory implements Factory<ClearBiometryActivationModalCounter> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public ClearBiometryActivationModalCounter_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ClearBiometryActivationModalCounter get() {
    // The repository is looked up only here, at get() time, so constructing the factory requests
    // no repository.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ClearBiometryActivationModalCounter_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new ClearBiometryActivationModalCounter_Factory(loginRepositoryProvider);
  }

  public static ClearBiometryActivationModalCounter newInstance(LoginRepository loginRepository) {
    return new ClearBiometryActivationModalCounter(loginRepository);
  }
}
