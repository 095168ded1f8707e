/*
 * A Dagger factory that builds GetLoginResponseDataUseCase from a LoginRepository reached through
 * a Provider.
 */
package com.jallatec.mymobile.android.domain.usecases.login;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata the binding is unscoped, and get() never returns the same instance
 * twice.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginResponseDataUseCase_Factory implements Factory<GetLoginResponseDataUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public GetLoginResponseDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetLoginResponseDataUseCase get() {
    // The repository provider is asked again on each call instead of once at construction.
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetLoginResponseDataUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new GetLoginResponseDataUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * This is the one place the use case constructor is called, whether from get() or from callers
   * holding a repository.
   */
  public static GetLoginResponseDataUseCase newInstance(LoginRepository loginRepository) {
    return new GetLoginResponseDataUseCase(loginRepository);
  }
}
