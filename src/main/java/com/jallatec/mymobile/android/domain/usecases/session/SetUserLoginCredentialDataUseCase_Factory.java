/*
 * Builds SetUserLoginCredentialDataUseCase objects from an IO-qualified CoroutineDispatcher, an
 * EncryptedSessionRepository and an EncryptionManager, each pulled from its provider inside get().
 * get() forwards the three values to newInstance, so every call produces a new use case. The class
 * itself keeps only the providers. Its dependency shape matches the get-credential factory in the
 * same package.
 */
package com.jallatec.mymobile.android.domain.usecases.session;

import com.jallatec.mymobile.android.domain.helpers.EncryptionManager;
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
public final class SetUserLoginCredentialDataUseCase_Factory implements Factory<SetUserLoginCredentialDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public SetUserLoginCredentialDataUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.encryptedSessionRepositoryProvider = encryptedSessionRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public SetUserLoginCredentialDataUseCase get() {
    // Java evaluates these arguments left to right, so the dispatcher provider runs first and the
    // encryption manager provider runs last. An exception from any of them stops construction.
    return newInstance(dispatcherProvider.get(), encryptedSessionRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static SetUserLoginCredentialDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new SetUserLoginCredentialDataUseCase_Factory(dispatcherProvider, encryptedSessionRepositoryProvider, encryptionManagerProvider);
  }

  /**
   * Constructs the use case from dependencies already in hand, the same path get() uses after
   * resolving its providers.
   */
  public static SetUserLoginCredentialDataUseCase newInstance(CoroutineDispatcher dispatcher,
      EncryptedSessionRepository encryptedSessionRepository,
      EncryptionManager encryptionManager) {
    return new SetUserLoginCredentialDataUseCase(dispatcher, encryptedSessionRepository, encryptionManager);
  }
}
