/*
 * Produces GetUserLoginCredentialDataUseCase objects from three providers: an IO-qualified
 * CoroutineDispatcher, an EncryptedSessionRepository and an EncryptionManager. get() pulls one
 * value from each, in that order, and passes them to newInstance, yielding a new use case per
 * call. It needs the same three kinds of dependency as the set-credential factory beside it. The
 * encryption manager is what separates both of them from the check and delete factories.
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
public final class GetUserLoginCredentialDataUseCase_Factory implements Factory<GetUserLoginCredentialDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public GetUserLoginCredentialDataUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.encryptedSessionRepositoryProvider = encryptedSessionRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public GetUserLoginCredentialDataUseCase get() {
    return newInstance(dispatcherProvider.get(), encryptedSessionRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  /**
   * Only stores the three providers, so no dependency is resolved here. Provider failures appear
   * at get() time, not when the factory is created.
   */
  public static GetUserLoginCredentialDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionRepository> encryptedSessionRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new GetUserLoginCredentialDataUseCase_Factory(dispatcherProvider, encryptedSessionRepositoryProvider, encryptionManagerProvider);
  }

  public static GetUserLoginCredentialDataUseCase newInstance(CoroutineDispatcher dispatcher,
      EncryptedSessionRepository encryptedSessionRepository,
      EncryptionManager encryptionManager) {
    // Forwards the three dependencies positionally to the use case constructor, in dispatcher,
    // repository, encryption manager order.
    return new GetUserLoginCredentialDataUseCase(dispatcher, encryptedSessionRepository, encryptionManager);
  }
}
