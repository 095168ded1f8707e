/*
 * A Dagger factory for LoginUseCase whose single LoginRepository dependency comes through a
 * Provider.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // The binding is unscoped, so this builds a new use case each time, resolving the repository
    // anew.
    return newInstance(loginRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * get() relies on this method, which keeps the constructor call in one place.
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository) {
    return new LoginUseCase(loginRepository);
  }
}
