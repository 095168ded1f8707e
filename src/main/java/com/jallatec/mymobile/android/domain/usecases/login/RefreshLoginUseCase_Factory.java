/*
 * Supplies RefreshLoginUseCase to Dagger from a LoginRepository provider, through create(), get()
 * and newInstance().
 */
package com.jallatec.mymobile.android.domain.usecases.login;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshLoginUseCase_Factory implements Factory<RefreshLoginUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public RefreshLoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RefreshLoginUseCase get() {
    // The repository is taken from its provider on every call, not held by the factory.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RefreshLoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new RefreshLoginUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * Code that already has a repository can build the use case here without a provider.
   */
  public static RefreshLoginUseCase newInstance(LoginRepository loginRepository) {
    return new RefreshLoginUseCase(loginRepository);
  }
}
