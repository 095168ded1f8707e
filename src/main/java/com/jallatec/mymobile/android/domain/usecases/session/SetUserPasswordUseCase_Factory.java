/*
 * Supplies SetUserPasswordUseCase to Dagger from three providers for the IO dispatcher, the login
 * repository and the encryption manager. The constructor and create() only store the providers.
 * get() resolves all three and constructs a new use case, so repeated calls never return the same
 * instance.
 */
package com.jallatec.mymobile.android.domain.usecases.session;

import com.jallatec.mymobile.android.domain.helpers.EncryptionManager;
import com.jallatec.mymobile.android.domain.repositories.LoginRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier is the IoDispatcher one, matching the qualified dispatcher parameter of
 * the use case. The scope metadata is empty, so nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata({"com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"})
@DaggerGenerated
public final class SetUserPasswordUseCase_Factory implements Factory<SetUserPasswordUseCase> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LoginRepository> repositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public SetUserPasswordUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public SetUserPasswordUseCase get() {
    // Resolves the dispatcher, repository and encryption manager in that order, then delegates to
    // newInstance.
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static SetUserPasswordUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new SetUserPasswordUseCase_Factory(ioDispatcherProvider, repositoryProvider, encryptionManagerProvider);
  }

  // A static path for callers that already hold the three values; no provider is involved.
  public static SetUserPasswordUseCase newInstance(CoroutineDispatcher ioDispatcher, LoginRepository repository, EncryptionManager encryptionManager) {
    return new SetUserPasswordUseCase(ioDispatcher, repository, encryptionManager);
  }
}
