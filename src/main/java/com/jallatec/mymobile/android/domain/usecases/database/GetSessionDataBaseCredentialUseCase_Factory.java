/*
 * Builds GetSessionDataBaseCredentialUseCase objects through Dagger's Factory interface. The
 * constructor or create stores three providers. Each get() pulls a dispatcher, a
 * DataBaseRepository and an EncryptionManager from those providers and hands them to newInstance.
 * No instance is cached here, so every get() call constructs a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.database;

import com.jallatec.mymobile.android.domain.helpers.EncryptionManager;
import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class GetSessionDataBaseCredentialUseCase_Factory implements Factory<GetSessionDataBaseCredentialUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public GetSessionDataBaseCredentialUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public GetSessionDataBaseCredentialUseCase get() {
    // Java evaluates these arguments left to right, so the dispatcher is requested first, then the
    // repository, then the encryption manager. An exception from any provider aborts construction.
    return newInstance(dispatcherProvider.get(), dataBaseRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static GetSessionDataBaseCredentialUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new GetSessionDataBaseCredentialUseCase_Factory(dispatcherProvider, dataBaseRepositoryProvider, encryptionManagerProvider);
  }

  /**
   * Constructs the use case directly from dependencies already in hand, without touching any
   * provider. get() routes through here, so both paths build the same way.
   */
  public static GetSessionDataBaseCredentialUseCase newInstance(
      CoroutineDispatcher dispatcher, DataBaseRepository dataBaseRepository,
      EncryptionManager encryptionManager) {
    return new GetSessionDataBaseCredentialUseCase(dispatcher, dataBaseRepository, encryptionManager);
  }
}
