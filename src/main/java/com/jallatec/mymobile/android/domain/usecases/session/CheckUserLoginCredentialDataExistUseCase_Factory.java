/*
 * Produces CheckUserLoginCredentialDataExistUseCase objects from two providers: an IO-qualified
 * CoroutineDispatcher and an EncryptedSessionRepository. get() resolves both, dispatcher first,
 * and passes them to newInstance, so each call constructs a new use case. Unlike the credential
 * read and write factories, this one needs no EncryptionManager.
 */
package com.jallatec.mymobile.android.domain.usecases.session;

import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class CheckUserLoginCredentialDataExistUseCase_Factory implements Factory<CheckUserLoginCredentialDataExistUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider;

  public CheckUserLoginCredentialDataExistUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.encryptedSessionRepositoryProvider = encryptedSessionRepositoryProvider;
  }

  @Override
  public CheckUserLoginCredentialDataExistUseCase get() {
    return newInstance(dispatcherProvider.get(), encryptedSessionRepositoryProvider.get());
  }

  /**
   * This is a static alternative to the constructor and only stores the providers. Nothing is
   * resolved until get() runs, so a provider that fails is only exercised then.
   */
  public static CheckUserLoginCredentialDataExistUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider) {
    return new CheckUserLoginCredentialDataExistUseCase_Factory(dispatcherProvider, encryptedSessionRepositoryProvider);
  }

  public static CheckUserLoginCredentialDataExistUseCase newInstance(
      CoroutineDispatcher dispatcher, EncryptedSessionRepository encryptedSessionRepository) {
    // Builds the use case from a dispatcher and repository the caller already holds. get() uses
    // this same path.
    return new CheckUserLoginCredentialDataExistUseCase(dispatcher, encryptedSessionRepository);
  }
}
