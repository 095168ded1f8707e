/*
 * Builds GetUserPasswordUseCase instances for Dagger from three providers: the IO dispatcher, the
 * login repository and the encryption manager. The providers are held unresolved and are only
 * asked for values when get() runs. Each get() therefore returns a new use case built from
 * whatever those providers hand out at that moment.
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
 * The qualifier metadata ties the dispatcher parameter to the IoDispatcher-qualified binding. The
 * scope metadata is empty, so this factory caches no instance.
 */
@ScopeMetadata
@QualifierMetadata({"com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"})
@DaggerGenerated
public final class GetUserPasswordUseCase_Factory implements Factory<GetUserPasswordUseCase> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LoginRepository> repositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public GetUserPasswordUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public GetUserPasswordUseCase get() {
    // Providers are called in constructor-argument order: dispatcher, repository, encryption
    // manager; a provider that throws stops the build.
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static GetUserPasswordUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new GetUserPasswordUseCase_Factory(ioDispatcherProvider, repositoryProvider, encryptionManagerProvider);
  }

  // Constructs directly from values already in hand, skipping the providers.
  public static GetUserPasswordUseCase newInstance(CoroutineDispatcher ioDispatcher, LoginRepository repository, EncryptionManager encryptionManager) {
    return new GetUserPasswordUseCase(ioDispatcher, repository, encryptionManager);
  }
}
