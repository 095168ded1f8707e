/*
 * Builds EncryptedSessionRepositoryImpl objects for Dagger from a dispatcher provider and an
 * encrypted-session data source provider. The QualifierMetadata names the IoDispatcher qualifier
 * for the dispatcher, and the ScopeMetadata names no scope. get() reads both providers and calls
 * newInstance, which constructs a new repository every time.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class EncryptedSessionRepositoryImpl_Factory implements Factory<EncryptedSessionRepositoryImpl> {
  /**
   * Provides the dispatcher bound under the IoDispatcher qualifier listed above.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EncryptedSessionDataSource> dataSourceProvider;

  public EncryptedSessionRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EncryptedSessionRepositoryImpl get() {
    // The dispatcher is read before the data source, matching the constructor's parameter order;
    // nothing is cached between calls.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static EncryptedSessionRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionDataSource> dataSourceProvider) {
    return new EncryptedSessionRepositoryImpl_Factory(dispatcherProvider, dataSourceProvider);
  }

  /**
   * Lets a repository be built directly from ready values, without any provider.
   */
  public static EncryptedSessionRepositoryImpl newInstance(CoroutineDispatcher dispatcher,
      EncryptedSessionDataSource dataSource) {
    return new EncryptedSessionRepositoryImpl(dispatcher, dataSource);
  }
}
