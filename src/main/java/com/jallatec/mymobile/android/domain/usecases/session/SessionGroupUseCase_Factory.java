/*
 * Assembles a SessionGroupUseCase for Dagger by pulling one instance from each of four providers:
 * the set, get, delete and check-exists password use cases. The constructor and create() store the
 * providers untouched, and nothing is fetched until get(). No qualifier or scope is recorded, so
 * each get() call builds a new group. Whether the four members are shared with other groups
 * depends on the providers passed in.
 */
package com.jallatec.mymobile.android.domain.usecases.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionGroupUseCase_Factory implements Factory<SessionGroupUseCase> {
  /**
   * The four provider fields match the constructor parameters of SessionGroupUseCase one to one;
   * they are public and final and set once in the constructor.
   */
  public final Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider;

  public final Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider;

  public final Provider<DeleteUserPasswordUseCase> deleteUserPasswordUseCaseProvider;

  public final Provider<CheckUserPasswordExistUseCase> checkUserPasswordExistUseCaseProvider;

  public SessionGroupUseCase_Factory(Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider,
      Provider<DeleteUserPasswordUseCase> deleteUserPasswordUseCaseProvider,
      Provider<CheckUserPasswordExistUseCase> checkUserPasswordExistUseCaseProvider) {
    this.setUserPasswordUseCaseProvider = setUserPasswordUseCaseProvider;
    this.getUserPasswordUseCaseProvider = getUserPasswordUseCaseProvider;
    this.deleteUserPasswordUseCaseProvider = deleteUserPasswordUseCaseProvider;
    this.checkUserPasswordExistUseCaseProvider = checkUserPasswordExistUseCaseProvider;
  }

  @Override
  public SessionGroupUseCase get() {
    // Arguments follow the SessionGroupUseCase constructor order: set, get, delete, check. Each
    // parameter has a distinct type, so passing a provider's value in the wrong slot would not
    // compile.
    return newInstance(setUserPasswordUseCaseProvider.get(), getUserPasswordUseCaseProvider.get(), deleteUserPasswordUseCaseProvider.get(), checkUserPasswordExistUseCaseProvider.get());
  }

  public static SessionGroupUseCase_Factory create(Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider,
      Provider<DeleteUserPasswordUseCase> deleteUserPasswordUseCaseProvider,
      Provider<CheckUserPasswordExistUseCase> checkUserPasswordExistUseCaseProvider) {
    return new SessionGroupUseCase_Factory(setUserPasswordUseCaseProvider, getUserPasswordUseCaseProvider, deleteUserPasswordUseCaseProvider, checkUserPasswordExistUseCaseProvider);
  }

  public static SessionGroupUseCase newInstance(SetUserPasswordUseCase setUserPasswordUseCase, GetUserPasswordUseCase getUserPasswordUseCase, DeleteUserPasswordUseCase deleteUserPasswordUseCase, CheckUserPasswordExistUseCase checkUserPasswordExistUseCase) {
    return new SessionGroupUseCase(setUserPasswordUseCase, getUserPasswordUseCase, deleteUserPasswordUseCase, checkUserPasswordExistUseCase);
  }
}
