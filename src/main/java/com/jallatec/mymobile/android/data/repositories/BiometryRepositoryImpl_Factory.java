/*
 * Supplies BiometryRepositoryImpl to Dagger from four dependencies: the encrypted and the plain
 * session data sources, a VsLogProvider and a CoroutineDispatcher. Each get() resolves all four
 * providers afresh and passes them to newInstance(), so this factory never reuses a repository
 * between calls. create() wraps the factory constructor, and newInstance() calls the repository
 * constructor directly with resolved values.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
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
public final class BiometryRepositoryImpl_Factory implements Factory<BiometryRepositoryImpl> {
  private final Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  // Whatever dispatcher this provider returns becomes the repository's ioDispatcher argument; the
  // factory does not check which dispatcher it is.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BiometryRepositoryImpl_Factory(Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.encryptedSessionDataSourceProvider = encryptedSessionDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BiometryRepositoryImpl get() {
    // Arguments go in the order newInstance() declares them, and each provider is read exactly
    // once per get().
    return newInstance(encryptedSessionDataSourceProvider.get(), sessionDataSourceProvider.get(), vsLogProviderProvider.get(), ioDispatcherProvider.get());
  }

  public static BiometryRepositoryImpl_Factory create(Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BiometryRepositoryImpl_Factory(encryptedSessionDataSourceProvider, sessionDataSourceProvider, vsLogProviderProvider, ioDispatcherProvider);
  }

  // get() calls this, and it also works on its own with ready values; the factory adds no caching
  // around it.
  public static BiometryRepositoryImpl newInstance(EncryptedSessionDataSource encryptedSessionDataSource, SessionDataSource sessionDataSource, VsLogProvider vsLogProvider, CoroutineDispatcher ioDispatcher) {
    return new BiometryRepositoryImpl(encryptedSessionDataSource, sessionDataSource, vsLogProvider, ioDispatcher);
  }
}
