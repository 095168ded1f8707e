/*
 * Produces DeleteUserLoginCredentialDataUseCase objects from an IO-qualified CoroutineDispatcher
 * provider and an EncryptedSessionRepository provider. Each get() resolves both, in that order,
 * and builds a new use case through newInstance, with no caching. The dependency set is identical
 * to that of the check-exists factory in the same package.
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
public final class DeleteUserLoginCredentialDataUseCase_Factory implements Factory<DeleteUserLoginCredentialDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider;

  public DeleteUserLoginCredentialDataUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.encryptedSessionRepositoryProvider = encryptedSessionRepositoryProvider;
  }

  @Override
  public DeleteUserLoginCredentialDataUseCase get() {
    // Resolution happens on every call, so a provider that throws surfaces here at get() time
    // rather than when this factory is created.
    return newInstance(dispatcherProvider.get(), encryptedSessionRepositoryProvider.get());
  }

  public static DeleteUserLoginCredentialDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider) {
    return new DeleteUserLoginCredentialDataUseCase_Factory(dispatcherProvider, encryptedSessionRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, skipping the providers
   * entirely.
   */
  public static DeleteUserLoginCredentialDataUseCase newInstance(
      CoroutineDispatcher dispatcher, EncryptedSessionRepository encryptedSessionRepository) {
    return new DeleteUserLoginCredentialDataUseCase(dispatcher, encryptedSessionRepository);
  }
}
