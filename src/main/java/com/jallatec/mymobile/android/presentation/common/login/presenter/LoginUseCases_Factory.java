/*
 * Dagger factory for LoginUseCases: it holds one provider for the password use case and builds a
 * new LoginUseCases from that provider's value on each get(). create wraps a given provider in a
 * new factory, and newInstance builds from a ready use case.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter;

import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCases_Factory implements Factory<LoginUseCases> {
  public final Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider;

  public LoginUseCases_Factory(
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider) {
    this.setUserPasswordUseCaseProvider = setUserPasswordUseCaseProvider;
  }

  @Override
  public LoginUseCases get() {
    // The provider is asked again on every call, so its binding decides whether successive
    // LoginUseCases share one use case.
    return newInstance(setUserPasswordUseCaseProvider.get());
  }

  public static LoginUseCases_Factory create(
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider) {
    return new LoginUseCases_Factory(setUserPasswordUseCaseProvider);
  }

  public static LoginUseCases newInstance(
      SetUserPasswordUseCase setUserPasswordUseCase) {
    return new LoginUseCases(setUserPasswordUseCase);
  }
}
