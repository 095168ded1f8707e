/*
 * Supplies GetBiometryActivationModalCounter to the injector from a LoginRepository provider.
 * create() stores the provider, and get() resolves it anew on each call and wraps the result in a
 * new use case via newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: nothing here caches the use case between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBiometryActivationModalCounter_Factory implements Factory<GetBiometryActivationModalCounter> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public GetBiometryActivationModalCounter_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetBiometryActivationModalCounter get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetBiometryActivationModalCounter_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new GetBiometryActivationModalCounter_Factory(loginRepositoryProvider);
  }

  /**
   * Plain constructor call, also usable without a provider.
   */
  public static GetBiometryActivationModalCounter newInstance(LoginRepository loginRepository) {
    return new GetBiometryActivationModalCounter(loginRepository);
  }
}
