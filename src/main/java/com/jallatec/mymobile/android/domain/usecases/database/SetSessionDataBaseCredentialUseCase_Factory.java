/*
 * Produces SetSessionDataBaseCredentialUseCase objects from three providers: an IO-qualified
 * CoroutineDispatcher, a DataBaseRepository and an EncryptionManager. get() resolves all three and
 * calls newInstance. This class holds no instance of its own, so it creates a new use case each
 * time. Its dependencies match those of the get-credential factory in the same package.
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
public final class SetSessionDataBaseCredentialUseCase_Factory implements Factory<SetSessionDataBaseCredentialUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public SetSessionDataBaseCredentialUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public SetSessionDataBaseCredentialUseCase get() {
    // Providers are queried in parameter order: dispatcher, repository, then encryption manager. A
    // failure in any of them propagates out of get() with nothing constructed.
    return newInstance(dispatcherProvider.get(), dataBaseRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  public static SetSessionDataBaseCredentialUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new SetSessionDataBaseCredentialUseCase_Factory(dispatcherProvider, dataBaseRepositoryProvider, encryptionManagerProvider);
  }

  public static SetSessionDataBaseCredentialUseCase newInstance(
      CoroutineDispatcher dispatcher, DataBaseRepository dataBaseRepository,
      EncryptionManager encryptionManager) {
    return new SetSessionDataBaseCredentialUseCase(dispatcher, dataBaseRepository, encryptionManager);
  }
}
