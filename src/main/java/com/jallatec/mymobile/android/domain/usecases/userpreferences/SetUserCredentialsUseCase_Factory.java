/*
 * Dagger factory for SetUserCredentialsUseCase. That use case needs three things: the repository
 * and two other use cases, one for the password and one for the remember device flag. Each comes
 * through its own provider, and the factory holds only these three providers.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUserCredentialsUseCase_Factory implements Factory<SetUserCredentialsUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public final Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider;

  public final Provider<SetRememberDeviceUseCase> setRememberDeviceUseCaseProvider;

  /**
   * The providers are stored in the same order as the use case's constructor arguments. create and
   * newInstance keep that same order.
   */
  public SetUserCredentialsUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<SetRememberDeviceUseCase> setRememberDeviceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setUserPasswordUseCaseProvider = setUserPasswordUseCaseProvider;
    this.setRememberDeviceUseCaseProvider = setRememberDeviceUseCaseProvider;
  }

  @Override
  public SetUserCredentialsUseCase get() {
    // Asks all three providers in turn and builds a new use case from the results. Any change to
    // the constructor's parameter list needs matching changes here, in create and in newInstance.
    return newInstance(repositoryProvider.get(), setUserPasswordUseCaseProvider.get(), setRememberDeviceUseCaseProvider.get());
  }

  public static SetUserCredentialsUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<SetRememberDeviceUseCase> setRememberDeviceUseCaseProvider) {
    return new SetUserCredentialsUseCase_Factory(repositoryProvider, setUserPasswordUseCaseProvider, setRememberDeviceUseCaseProvider);
  }

  public static SetUserCredentialsUseCase newInstance(UserPreferencesRepository repository, SetUserPasswordUseCase setUserPasswordUseCase, SetRememberDeviceUseCase setRememberDeviceUseCase) {
    return new SetUserCredentialsUseCase(repository, setUserPasswordUseCase, setRememberDeviceUseCase);
  }
}
