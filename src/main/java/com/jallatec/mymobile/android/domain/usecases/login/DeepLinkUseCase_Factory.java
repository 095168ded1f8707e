/*
 * Supplies DeepLinkUseCase objects, each built from a LoginRepository pulled from the stored
 * provider. get() delegates to newInstance, and since nothing is cached, every call yields a new
 * use case.
 */
package com.jallatec.mymobile.android.domain.usecases.login;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public DeepLinkUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static DeepLinkUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new DeepLinkUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an existing LoginRepository, the same path get() takes
   * after resolving its provider.
   */
  public static DeepLinkUseCase newInstance(LoginRepository loginRepository) {
    return new DeepLinkUseCase(loginRepository);
  }
}
