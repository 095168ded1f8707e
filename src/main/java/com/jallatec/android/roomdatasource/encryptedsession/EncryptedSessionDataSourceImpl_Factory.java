/*
 * Builds EncryptedSessionDataSourceImpl objects for Dagger from three providers: a coroutine
 * dispatcher, the session database and a log provider. The QualifierMetadata names the
 * DefaultDispatcher qualifier, and the ScopeMetadata names no scope. Each get() asks every
 * provider for a value and passes them to newInstance, which constructs a new object on every
 * call.
 */
package com.jallatec.android.roomdatasource.encryptedsession;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class EncryptedSessionDataSourceImpl_Factory implements Factory<EncryptedSessionDataSourceImpl> {
  /**
   * Supplies the dispatcher handed to the data source; the DefaultDispatcher qualifier listed
   * above marks which dispatcher binding is expected.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SessionDataBase> sessionDataBaseProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public EncryptedSessionDataSourceImpl_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionDataBase> sessionDataBaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionDataBaseProvider = sessionDataBaseProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public EncryptedSessionDataSourceImpl get() {
    // Providers are read in the constructor's parameter order, and newInstance is called each
    // time, so no instance is cached here.
    return newInstance(dispatcherProvider.get(), sessionDataBaseProvider.get(), vsLogProvider.get());
  }

  public static EncryptedSessionDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionDataBase> sessionDataBaseProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new EncryptedSessionDataSourceImpl_Factory(dispatcherProvider, sessionDataBaseProvider, vsLogProvider);
  }

  /**
   * Lets callers build the data source directly from ready values, without any provider.
   */
  public static EncryptedSessionDataSourceImpl newInstance(CoroutineDispatcher dispatcher,
      SessionDataBase sessionDataBase, VsLogProvider vsLogProvider) {
    return new EncryptedSessionDataSourceImpl(dispatcher, sessionDataBase, vsLogProvider);
  }
}
