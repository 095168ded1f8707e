/*
 * Supplies IncreaseBiometryActivationModalCounter to the injector from a LoginRepository provider.
 * create() stores the provider, get() resolves it on every call, and newInstance constructs a new
 * use case around the result.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this factory caches nothing between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncreaseBiometryActivationModalCounter_Factory implements Factory<IncreaseBiometryActivationModalCounter> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Assignment only; the repository is not requested here.
   */
  public IncreaseBiometryActivationModalCounter_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public IncreaseBiometryActivationModalCounter get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static IncreaseBiometryActivationModalCounter_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new IncreaseBiometryActivationModalCounter_Factory(loginRepositoryProvider);
  }

  /**
   * Construction path that skips the provider.
   */
  public static IncreaseBiometryActivationModalCounter newInstance(LoginRepository loginRepository) {
    return new IncreaseBiometryActivationModalCounter(loginRepository);
  }
}
