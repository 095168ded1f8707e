/*
 * Builds GetMfaDataUseCase for Dagger from three providers: the login repository, the password use
 * case and the username use case. get() resolves each provider on every call and passes the
 * results to newInstance(). The argument order there must match the use case constructor, so
 * adding or reordering a dependency means changing the fields, both constructors and both static
 * methods together.
 */
package com.jallatec.mymobile.android.domain.usecases.login;

import com.jallatec.mymobile.android.domain.repositories.LoginRepository;
import com.jallatec.mymobile.android.domain.usecases.session.GetUserPasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMfaDataUseCase_Factory implements Factory<GetMfaDataUseCase> {
  /**
   * This provider and the two below are set once in the constructor and read on every get().
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider;

  public final Provider<GetUsernameUseCase> getUsernameUseCaseProvider;

  public GetMfaDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getUserPasswordUseCaseProvider = getUserPasswordUseCaseProvider;
    this.getUsernameUseCaseProvider = getUsernameUseCaseProvider;
  }

  @Override
  public GetMfaDataUseCase get() {
    // The three providers are resolved in declaration order. Each unscoped dependency yields new
    // objects for every use case built.
    return newInstance(loginRepositoryProvider.get(), getUserPasswordUseCaseProvider.get(), getUsernameUseCaseProvider.get());
  }

  /**
   * The component calls this once with its three providers to obtain a reusable factory.
   */
  public static GetMfaDataUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider) {
    return new GetMfaDataUseCase_Factory(loginRepositoryProvider, getUserPasswordUseCaseProvider, getUsernameUseCaseProvider);
  }

  /**
   * Here the caller already holds all three dependencies, and no provider is involved.
   */
  public static GetMfaDataUseCase newInstance(LoginRepository loginRepository, GetUserPasswordUseCase getUserPasswordUseCase, GetUsernameUseCase getUsernameUseCase) {
    return new GetMfaDataUseCase(loginRepository, getUserPasswordUseCase, getUsernameUseCase);
  }
}
