/*
 * Builds UserPreferencesRepositoryImpl for Dagger from a coroutine dispatcher and the memory,
 * session and encrypted session data sources. The providers are only stored at construction. get()
 * resolves each one once, in constructor order with the dispatcher first, and newInstance makes
 * the single constructor call. The same three data source types also feed
 * LoginRepositoryImpl_Factory, so the two repositories work on common data only when their
 * providers return the same instances.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource;
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferencesRepositoryImpl_Factory implements Factory<UserPreferencesRepositoryImpl> {
  // Supplies the dispatcher that is passed to the repository as ioDispatcher; the factory itself
  // never runs code on it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider;

  public UserPreferencesRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.encryptedSessionDataSourceProvider = encryptedSessionDataSourceProvider;
  }

  // Builds a new repository per call; nothing is cached in the factory.
  @Override
  public UserPreferencesRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), memoryDataSourceProvider.get(), sessionDataSourceProvider.get(), encryptedSessionDataSourceProvider.get());
  }

  // Takes the providers in the same order as the constructor and resolves none of them.
  public static UserPreferencesRepositoryImpl_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider) {
    return new UserPreferencesRepositoryImpl_Factory(ioDispatcherProvider, memoryDataSourceProvider, sessionDataSourceProvider, encryptedSessionDataSourceProvider);
  }

  public static UserPreferencesRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher, MemoryDataSource memoryDataSource, SessionDataSource sessionDataSource, EncryptedSessionDataSource encryptedSessionDataSource) {
    return new UserPreferencesRepositoryImpl(ioDispatcher, memoryDataSource, sessionDataSource, encryptedSessionDataSource);
  }
}
