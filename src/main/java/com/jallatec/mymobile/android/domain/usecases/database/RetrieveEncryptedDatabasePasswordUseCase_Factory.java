/*
 * Supplies RetrieveEncryptedDatabasePasswordUseCase to the injector from three providers: a
 * coroutine dispatcher, an EncryptionManager and a DatabaseRepository. create() stores them, and
 * each get() resolves all three and passes them to newInstance, which constructs a new use case.
 * The factory keeps no other state.
 */
package com.jallatec.mymobile.android.domain.usecases.database;

import com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager;
import com.jallatec.mymobile.android.domain.repositories.DatabaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the dispatcher provider must come from the binding
 * marked with that qualifier. An unqualified CoroutineDispatcher binding would not be matched.
 */
@ScopeMetadata
@QualifierMetadata({"com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"})
@DaggerGenerated
public final class RetrieveEncryptedDatabasePasswordUseCase_Factory implements Factory<RetrieveEncryptedDatabasePasswordUseCase> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<EncryptionManager> encryptionManagerProvider;

  public final Provider<DatabaseRepository> dataBaseRepositoryProvider;

  public RetrieveEncryptedDatabasePasswordUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<DatabaseRepository> dataBaseRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public RetrieveEncryptedDatabasePasswordUseCase get() {
    // Arguments are evaluated left to right: dispatcher first, then encryption manager, then
    // repository. A throwing provider stops get() before the later ones are asked.
    return newInstance(ioDispatcherProvider.get(), encryptionManagerProvider.get(), dataBaseRepositoryProvider.get());
  }

  public static RetrieveEncryptedDatabasePasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptionManager> encryptionManagerProvider,
      Provider<DatabaseRepository> dataBaseRepositoryProvider) {
    return new RetrieveEncryptedDatabasePasswordUseCase_Factory(ioDispatcherProvider, encryptionManagerProvider, dataBaseRepositoryProvider);
  }

  // Direct construction path that takes the three dependencies already resolved.
  public static RetrieveEncryptedDatabasePasswordUseCase newInstance(CoroutineDispatcher ioDispatcher,
      EncryptionManager encryptionManager, DatabaseRepository dataBaseRepository) {
    return new RetrieveEncryptedDatabasePasswordUseCase(ioDispatcher, encryptionManager, dataBaseRepository);
  }
}
